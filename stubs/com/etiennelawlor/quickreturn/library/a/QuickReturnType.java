// Stand-in for QuickReturn's QuickReturnType (com.etiennelawlor.quickreturn.library, not served by
// the registries) in its minified package: which bars return on scroll.
package com.etiennelawlor.quickreturn.library.a;

public enum QuickReturnType {
    HEADER,
    FOOTER,
    BOTH
}
