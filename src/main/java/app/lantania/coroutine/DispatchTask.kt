/*
 * Runs one of many small, unrelated actions chosen by an integer code, so a single function object
 * can stand in for many distinct lambdas. A DispatchTask holds a target and a kind, and invoke
 * casts the target to the type its kind expects before acting on it or returning a value from it.
 * Most branches are one-line delegations. The largest branch builds file-system roots from a class
 * loader: it scans class path directories and jar files, parsing each jar's zip central directory,
 * including its zip64 form, into an archive file system.
 */
package app.lantania.coroutine

import account.settings.AccountSettingsViewModel
import activity.ApiCallback
import app.activity.ApiCallbackAdapter
import ads3.BannerKind
import ads.ViewAdHandler
import android.graphics.BitmapFactory
import android.graphics.Shader
import android.graphics.drawable.BitmapDrawable
import app.base.BillingViewModel
import app.base.InkPurchaseFragment
import buffering.IoBuffers
import com.braze.ui.BrazeWebViewClient
import com.lantania.auth.SessionState
import com.lantania.ui.purchase.InkShopActivity
import com.lantania.ui.purchase.InkShopFragment
import com.lantania.ui.settings.sandbox.SandboxPreferenceFragment
import com.lantania.ui.widget.ClockTimerTextView
import com.lantania.ui.widget.ComicContentView
import com.lantania.ui.widget.EpisodeLayout
import com.lantania.ui.widget.HelpPopupLayout
import com.lantania.ui.widget.InkPackLabelTextView
import com.lantania.ui.widget.PullState
import app.comic.pages.ContentAdapter
import contentstate.ContentState
import effects.EdgeEffectConfiguration
import effects.EdgeEffectFactory
import effects.EdgeEffectLocals
import effects.EdgeEffectNode
import app.norlevex.ui.NorleVexSignalsFragment
import fileio.ArchiveFileSystem
import imageloading.AsyncImageState
import imagemodel.ImageState
import ads.InkEarnFragment
import app.resources3.StringResources
import app.resources3.ViewIds
import nodeelements.NodeElement
import nodes.NodeUtils
import pathutil.PathUtils
import coroutines.CoroutineScope
import app.resources17.GeneralEventType
import app.resources17.SettingsMenu
import valuebox.ValueBox
import valuebox.ValueBoxes
import app.resources20.DrawableRes
import zipfiles.ArchiveEntry
import zipfiles.CentralDirectoryRecord
import zipfiles.ClassLoaderFileSystem
import zipfiles.ZipFiles
import java.io.File
import java.io.IOException
import java.net.URI
import java.util.Collections
import java.util.concurrent.Callable
import org.json.JSONArray

/**
 * Pairs a target with the code that picks what invoke does with it; neither field changes after
 * construction, so each instance always runs the same branch.
 */
class DispatchTask(
    val target: Any,
    val kind: Int
) : Function0<Any?> {

    /**
     * Returns the chosen branch's value, or Unit for side-effect branches. A target of the wrong
     * type for its kind throws ClassCastException, and any kind outside 0 to 28, including a
     * negative one, falls to the final branch.
     */
    override fun invoke(): Any? {
        return when (kind) {
            0 -> FavoriteGenreHeaderViewHolder.fromCoroutineContext((target as CoroutineScope).coroutineContext)
            1 -> {
                val holder = target as LongValueHolder
                // A missing provider stores 0L, so the cached value is never left stale after this
                // runs.
                holder.cachedValue = holder.provider?.currentValue() ?: 0L
                Unit
            }
            2 -> androidx.lifecycle.z0.h(target as androidx.lifecycle.n1_2)
            3 -> (target as Runnable).run()
            4 -> (target as Callable<*>).call()
            // Yields null both when there is no ads manager and when the banner handler is not a
            // ViewAdHandler, because the safe cast covers the whole call chain.
            5 -> (target as ContentAdapter)
                .adsManager
                ?.getHandler(BannerKind.BANNER) as? ViewAdHandler
            6 -> {
                val activity = target as InkShopActivity
                val controller = InkShopActivity.defaultCode
                // Returns the lookup result for the purchase navigation host in this activity.
                com.bumptech.glide.NavigationUtils.findNavController(activity, ViewIds.nav_host_purchase)
            }
            7 -> {
                val fragment = target as InkShopFragment
                val helpPopupView = HelpPopupLayout(fragment.requireContext())
                // The hard cast throws if the flow's current value is null or is not a
                // SessionState, so the popup is only built once a session state has been emitted.
                helpPopupView.sessionState = fragment.viewModel.sessionState.flow.value as SessionState
                // The fragment's view model receives the popup's event actions.
                helpPopupView.eventActions = fragment.viewModel
                helpPopupView
            }
            8 -> com.braze.triggers.managers.a_2.a(target as Array<File>)
            9 -> com.braze.triggers.managers.f_2.a(target as com.braze.triggers.actions.g_2)
            10 -> com.braze.triggers.managers.f_2.e(target as com.braze.triggers.actions.h_2)
            11 -> (target as InkPurchaseFragment).requireParentFragment()
            12 -> {
                val node = target as EdgeEffectNode
                // Reads the current edge effect configuration seen by this node.
                val configuration =
                    NodeUtils.currentValueOf(node, EdgeEffectLocals.configuration) as EdgeEffectConfiguration?
                node.configuration = configuration
                node.effectFactory = if (configuration != null) {
                    EdgeEffectFactory(
                        configuration.context,
                        configuration.density,
                        configuration.color,
                        configuration.padding
                    )
                } else {
                    null
                }
                Unit
            }
            13 -> {
                // Builds a list of (file system, root path) pairs covering every class path
                // directory and jar this class loader exposes.
                val fileSystem = target as ClassLoaderFileSystem
                val classLoader = fileSystem.classLoader
                val systemFileSystem = fileSystem.systemFileSystem
                // Class path directories on the local file system are used as roots directly
                val fileRoots = ArrayList<Pair<Any, Any>>()
                // The empty resource name yields one URL per class path root; only file: URLs are
                // usable as local directories.
                for (url in Collections.list(classLoader.getResources(""))) {
                    if (url.protocol == "file") {
                        fileRoots.add(Pair(systemFileSystem, PathUtils.toPath(File(url.toURI()))))
                    }
                }
                // Jar files are found through their manifests and opened as zip archives
                val jarRoots = ArrayList<Pair<Any, Any>>()
                // Every jar normally carries a manifest, so its URL reveals the jar's location.
                for (url in Collections.list(classLoader.getResources("META-INF/MANIFEST.MF"))) {
                    val location = url.toString()
                    // Only jars on the local file system can be opened; other URLs are skipped.
                    if (!location.startsWith("jar:file:")) continue
                    val separatorIndex = location.lastIndexOf("!")
                    if (separatorIndex == -1) continue
                    // The substring drops the leading "jar:" and everything from the last "!", so
                    // "jar:file:/a/b.jar!/META-INF/MANIFEST.MF" becomes "file:/a/b.jar".
                    val zipPath = PathUtils.toPath(File(URI.create(location.substring(4, separatorIndex))))
                    val handle = systemFileSystem.openReadOnly(zipPath)
                    val archive = try {
                        // The end of central directory record is searched backwards from the end of the file
                        var scanOffset = handle.size() - 22
                        if (scanOffset < 0L) {
                            throw IOException("not a zip: size=" + handle.size())
                        }
                        // The scan reaches at most 65536 bytes below the first candidate, which
                        // covers the longest comment an unsigned 16-bit length can describe. For a
                        // 100-byte file the start is 78 and the stop is max(78 - 65536, 0) = 0.
                        val stopOffset = Math.max(scanOffset - 65536L, 0L)
                        var diskNumber = 0
                        var diskWithCentralDirectory = 0
                        var entryCount = 0L
                        var totalEntryCount = 0L
                        var eocd = IoBuffers.buffer(handle.source(scanOffset))
                        while (true) {
                            try {
                                // On a match, the buffer stays open and positioned right after the
                                // signature, so the four counts that follow are read from it.
                                if (eocd.readIntLe() == 101010256) {
                                    // Masking with 0xffff reads each field as unsigned, so a
                                    // stored short of -1 becomes 65535.
                                    diskNumber = eocd.readShortLe().toInt() and 0xffff
                                    diskWithCentralDirectory = eocd.readShortLe().toInt() and 0xffff
                                    entryCount = (eocd.readShortLe().toInt() and 0xffff).toLong()
                                    totalEntryCount = (eocd.readShortLe().toInt() and 0xffff).toLong()
                                    break
                                }
                            } catch (e: Throwable) {
                                eocd.close()
                                throw e
                            }
                            eocd.close()
                            // On a mismatch, the buffer is closed and a fresh one opens one byte
                            // earlier.
                            scanOffset -= 1L
                            if (scanOffset < stopOffset) {
                                throw IOException("not a zip: end of central directory signature not found")
                            }
                            eocd = IoBuffers.buffer(handle.source(scanOffset))
                        }
                        var commentByteCount = 0
                        var record = try {
                            // Differing entry counts or a nonzero disk number mean the archive
                            // spans several files, which this reader rejects.
                            if (entryCount != totalEntryCount || diskNumber != 0 || diskWithCentralDirectory != 0) {
                                throw IOException("unsupported zip: spanned")
                            }
                            // Skips four bytes that this reader does not use, landing on the
                            // directory offset.
                            eocd.skip(4L)
                            // Read as unsigned 32-bit, so offsets up to 4 GiB minus one stay
                            // positive.
                            val directoryOffset = eocd.readIntLe().toLong() and 0xffffffffL
                            commentByteCount = eocd.readShortLe().toInt() and 0xffff
                            val eocdRecord = CentralDirectoryRecord(entryCount, directoryOffset, commentByteCount)
                            // The comment is consumed but discarded; only its length is kept in
                            // the record.
                            eocd.readUtf8(commentByteCount.toLong())
                            eocdRecord
                        } catch (e: Throwable) {
                            eocd.close()
                            throw e
                        }
                        eocd.close()

                        // A zip64 locator right before the record points to the real directory values
                        val locatorOffset = scanOffset - 20
                        // A record starting within the first 20 bytes leaves no room for a
                        // locator, so the 32-bit values are kept.
                        if (locatorOffset > 0L) {
                            val locator = IoBuffers.buffer(handle.source(locatorOffset))
                            var locatorError: Throwable? = null
                            try {
                                if (locator.readIntLe() == 117853008) {
                                    val zip64Disk = locator.readIntLe()
                                    val zip64Offset = locator.readLongLe()
                                    // Only a single-disk archive is accepted: the total disk count
                                    // must be 1 and the record must sit on disk 0.
                                    if (locator.readIntLe() != 1 || zip64Disk != 0) {
                                        throw IOException("unsupported zip: spanned")
                                    }
                                    val zip64 = IoBuffers.buffer(handle.source(zip64Offset))
                                    var zip64Error: Throwable? = null
                                    try {
                                        val signature = zip64.readIntLe()
                                        if (signature != 101075792) {
                                            throw IOException(
                                                "bad zip: expected " + ZipFiles.hex(101075792) +
                                                    " but was " + ZipFiles.hex(signature)
                                            )
                                        }
                                        // After skipping twelve bytes, the disk numbers and both
                                        // 64-bit entry counts are read in order, then the
                                        // directory offset after eight more skipped bytes.
                                        zip64.skip(12L)
                                        val zip64DiskNumber = zip64.readIntLe()
                                        val zip64DiskWithCentralDirectory = zip64.readIntLe()
                                        val zip64EntryCount = zip64.readLongLe()
                                        if (zip64EntryCount != zip64.readLongLe() ||
                                            zip64DiskNumber != 0 || zip64DiskWithCentralDirectory != 0
                                        ) {
                                            throw IOException("unsupported zip: spanned")
                                        }
                                        zip64.skip(8L)
                                        val zip64DirectoryOffset = zip64.readLongLe()
                                        // Replaces the 32-bit record with 64-bit count and offset
                                        // but keeps the comment length read earlier.
                                        record = CentralDirectoryRecord(
                                            zip64EntryCount,
                                            zip64DirectoryOffset,
                                            commentByteCount
                                        )
                                    } catch (e: Throwable) {
                                        // A failure while closing after an error is attached to
                                        // the first error as suppressed rather than hiding it.
                                        try {
                                            zip64.close()
                                        } catch (closeError: Throwable) {
                                            e.addSuppressed(closeError)
                                        }
                                        zip64Error = e
                                    }
                                    // When the body succeeded, a close failure becomes the error
                                    // that is thrown; the locator and directory blocks follow the
                                    // same pattern.
                                    if (zip64Error == null) {
                                        try {
                                            zip64.close()
                                        } catch (e: Throwable) {
                                            zip64Error = e
                                        }
                                    }
                                    if (zip64Error != null) {
                                        throw zip64Error
                                    }
                                }
                            } catch (e: Throwable) {
                                try {
                                    locator.close()
                                } catch (closeError: Throwable) {
                                    e.addSuppressed(closeError)
                                }
                                locatorError = e
                            }
                            if (locatorError == null) {
                                try {
                                    locator.close()
                                } catch (e: Throwable) {
                                    locatorError = e
                                }
                            }
                            if (locatorError != null) {
                                throw locatorError
                            }
                        }

                        val entries = ArrayList<ArchiveEntry>()
                        // The central directory is read sequentially from its offset, one entry
                        // per count.
                        val directory = IoBuffers.buffer(handle.source(record.offset))
                        var directoryError: Throwable? = null
                        try {
                            val entryTotal = record.entryCount
                            var index = 0L
                            while (index < entryTotal) {
                                val entry = ZipFiles.readEntry(directory)
                                // Every local header must lie before the central directory; an
                                // offset at or past it marks the archive as malformed.
                                if (entry.offset >= record.offset) {
                                    throw IOException("bad zip: local file header offset >= central directory offset")
                                }
                                // Entries whose canonical path is not kept are dropped, though
                                // each one still counts toward the loop total.
                                if (PathUtils.keepPath(entry.canonicalPath)) {
                                    entries.add(entry)
                                }
                                index += 1L
                            }
                        } catch (e: Throwable) {
                            try {
                                directory.close()
                            } catch (closeError: Throwable) {
                                e.addSuppressed(closeError)
                            }
                            directoryError = e
                        }
                        if (directoryError == null) {
                            try {
                                directory.close()
                            } catch (e: Throwable) {
                                directoryError = e
                            }
                        }
                        if (directoryError != null) {
                            throw directoryError
                        }
                        // The archive file system reads entries from the jar through the system
                        // file system, using the index built from the kept entries.
                        ArchiveFileSystem(zipPath, systemFileSystem, ZipFiles.buildIndex(entries))
                    } catch (e: Throwable) {
                        try {
                            handle.close()
                        } catch (closeError: Throwable) {
                            e.addSuppressed(closeError)
                        }
                        throw e
                    }
                    // After a successful parse, an error while closing the handle is ignored and
                    // the archive is still added.
                    try {
                        handle.close()
                    } catch (ignored: Throwable) {
                    }
                    jarRoots.add(Pair(archive, ClassLoaderFileSystem.ROOT))
                }
                // Jar roots come first in the result, followed by the directory roots.
                jarRoots + fileRoots
            }
            14 -> {
                // Marks the node element as needing an update; the branch returns Unit.
                NodeUtils.invalidate(target as NodeElement)
                Unit
            }
            15 -> com.braze.dispatch.g_2.a(target as com.braze.storage.z2)
            16 -> com.braze.triggers.utils.c_2.b(target as JSONArray)
            17 -> (target as ClockTimerTextView).run {
                (eventActions as BillingViewModel?)?.onRefresh()
                countdownTimer = null
                Unit
            }
            18 -> (target as ComicContentView).run {
                // The loading pattern bitmap is tiled in both directions so it fills any size of
                // view.
                val bitmap =
                    BitmapFactory.decodeResource(resources, DrawableRes.episode_loading_pattern)
                BitmapDrawable(resources, bitmap).apply {
                    setTileModeXY(Shader.TileMode.REPEAT, Shader.TileMode.REPEAT)
                }
            }
            19 -> (target as EpisodeLayout).run {
                // The status listener is only notified when the pull has reached the READY state.
                if (pullState == PullState.READY) {
                    statusListener?.perform()
                }
                Unit
            }
            20 -> {
                (target as InkPackLabelTextView).setText(StringResources.expired)
                Unit
            }
            21 -> {
                (target as AccountSettingsViewModel).onMenuClick(SettingsMenu(GeneralEventType.HIDE_SUBS))
                Unit
            }
            22 -> BrazeWebViewClient.e(target as BrazeWebViewClient)
            23 -> (target as InkEarnFragment).requireParentFragment()
            24 -> (target as NorleVexSignalsFragment).requireParentFragment()
            25 -> (target as SandboxPreferenceFragment).requireParentFragment()
            // Wraps the callback in an adapter; the adapter is returned, not invoked.
            26 -> ApiCallbackAdapter(target as ApiCallback)
            // The box's current value is unwrapped and must be a ContentState, otherwise the cast
            // throws.
            27 -> ValueBoxes.unwrap((target as ValueBox).current()) as ContentState
            // Reads the snapshot value held by the image state's state object and casts it to
            // ImageState.
            28 -> ((target as AsyncImageState).state as androidx.compose.runtime.y2<*>).value as ImageState
            else -> com.braze.events.a_2.a(target as com.braze.events.e_2)
        }
    }
}
