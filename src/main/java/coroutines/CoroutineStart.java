/*
 * Four coroutine start modes, plus Kotlin's cached entries list.
 */
package coroutines;

import kotlin.enums.EnumEntries;

public enum CoroutineStart {
    DEFAULT,
    LAZY,
    ATOMIC,
    UNDISPATCHED;

    private static final EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    CoroutineStart() {}
}
