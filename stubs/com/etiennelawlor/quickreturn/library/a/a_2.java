// Stand-in for QuickReturn's QuickReturnType (com.etiennelawlor.quickreturn.library, not served by
// the registries) under its minified name: which bars return on scroll.
package com.etiennelawlor.quickreturn.library.a;

public enum a_2 {
    HEADER,
    FOOTER,
    BOTH
}
