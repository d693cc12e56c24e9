package app.split.iterator

import com.google.common.base.CharMatcher
import com.google.common.base.Splitter

/**
 * The iterator of a Splitter strategy built on a CharMatcher (TaggedHolder.split passes its
 * target): the parts of toSplit between the characters that the matcher matches, empty parts included.
 */
class SplittingIterator(matcher: CharMatcher, splitter: Splitter, toSplit: CharSequence) :
    Iterator<String> by Splitter.on(matcher).split(toSplit).iterator()
