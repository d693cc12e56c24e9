package app.split.iterator

import app.holder.TaggedHolder
import com.google.common.base.CharMatcher
import com.google.common.base.Splitter

/**
 * The iterator of a Splitter strategy built on a CharMatcher (the holder's target): the parts of
 * toSplit between the characters that the matcher matches, empty parts included.
 */
class SplittingIterator(holder: TaggedHolder, splitter: Splitter, toSplit: CharSequence) :
    Iterator<String> by Splitter.on(holder.target as CharMatcher).split(toSplit).iterator()
