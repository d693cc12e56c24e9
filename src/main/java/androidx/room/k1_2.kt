/*
 * Runs one of two coroutine bodies chosen by the constructor used. Variant 0 walks an array of
 * per-table states and calls l1_2.c or l1_2.d for each ADD or REMOVE entry. Variant 1 loads a
 * series, keeps the downloaded episodes that have not expired, loads each one as an Episode linked
 * to its neighbours, and publishes the results to the view model. Both bodies are state machines:
 * before each suspending call they copy their locals into the shared fields and set label, and on
 * resume they read them back and skip the stages already done.
 */
package androidx.room

import com.lantania.extensions.untilDownloadExpiration
import com.lantania.model.download.DownloadedEpisode
import com.lantania.model.series.Episode
import com.lantania.model.series.EpisodeContent
import com.lantania.model.series.Series
import com.lantania.ui.widget.d3_2
import fj.t1_2

/**
 * Coroutine body shared by two suspending blocks, selected by [variant]:
 * 0 applies table observation state changes, 1 loads the still valid downloaded episodes of a series.
 */
class k1_2 : ky.i_2, sy.e_2 {
    /**
     * These mutable fields are scratch slots for the state machine, and their meaning depends on
     * variant; for example, host holds the view model in variant 1 but the connection after a
     * suspension in variant 0.
     */
    @JvmField var counter = 0
    @JvmField var position = 0
    @JvmField var limit = 0
    @JvmField var label = 0
    @JvmField var items: Any? = null
    @JvmField var current: Any? = null
    @JvmField val variant: Int
    @JvmField var host: Any? = null
    /**
     * subject is fixed at construction: it holds the connection for variant 0 and the requested
     * episode for variant 1.
     */
    @JvmField val subject: Any?
    @JvmField var captured: Any? = null
    @JvmField var source: Any? = null

    constructor(viewModel: es.g_2, episode: DownloadedEpisode, completion: iy.d_2?) : super(2, completion) {
        variant = 1
        host = viewModel
        subject = episode
    }

    constructor(states: Array<w_2>?, tracker: l1_2?, connection: a1_2?, completion: iy.d_2?) : super(2, completion) {
        variant = 0
        captured = states
        source = tracker
        subject = connection
    }

    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: iy.d_2?): iy.d_2 {
        return when (variant) {
            // Ignores value and builds a fresh instance from the constructor arguments, whose
            // fields the matching body never overwrites, so each run starts at label 0.
            0 -> k1_2(captured as Array<w_2>?, source as l1_2?, subject as a1_2?, completion)
            else -> k1_2(host as es.g_2, subject as DownloadedEpisode, completion)
        }
    }

    /**
     * Starts a new run on a copy rather than on this instance, passing ey.c0_2.a as the first
     * result.
     */
    override fun invoke(first: Any?, second: Any?): Any? {
        return (create(first, second as iy.d_2?) as k1_2).invokeSuspend(ey.c0_2.a)
    }

    @Suppress("UNCHECKED_CAST")
    public override fun invokeSuspend(result: Any?): Any? {
        when (variant) {
            0 -> {
                val suspended = jy.a_2.COROUTINE_SUSPENDED
                val states: Array<w_2>
                val connection: a1_2?
                val count: Int
                var index: Int
                var tableId: Int
                var tracker: l1_2?
                if (label != 0) {
                    if (label != 1 && label != 2) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    count = limit
                    connection = host as a1_2?
                    tracker = current as l1_2?
                    states = items as Array<w_2>
                    t1_2.X(result)
                    // Resume after the table that was being started or stopped
                    tableId = counter
                    index = position + 1
                } else {
                    t1_2.X(result)
                    states = captured as Array<w_2>
                    tracker = source as l1_2?
                    connection = subject as a1_2?
                    count = states.size
                    // tableId and index start together and grow together, so the id passed to l1_2
                    // always equals the entry's position in states.
                    tableId = 0
                    index = 0
                }
                while (index < count) {
                    val state = states[index]
                    // For states [NO_OP, ADD, REMOVE], entry 0 is skipped, and entry 1 calls
                    // l1_2.c with id 1 after saving counter 2 and position 1. A resume then
                    // continues at index 2 with id 2 and calls l1_2.d.
                    val nextTableId = tableId + 1
                    when (state) {
                        w_2.NO_OP -> {
                            tableId = nextTableId
                            index++
                            continue
                        }
                        // All locals are saved before the call because a suspended return leaves
                        // this frame, and the resume branch rebuilds the loop from these fields.
                        w_2.ADD -> {
                            items = states
                            current = tracker
                            host = connection
                            counter = nextTableId
                            position = index
                            limit = count
                            label = 1
                            if (l1_2.c(tracker, connection, tableId, this) === suspended) {
                                return suspended
                            }
                        }
                        w_2.REMOVE -> {
                            items = states
                            current = tracker
                            host = connection
                            counter = nextTableId
                            position = index
                            limit = count
                            label = 2
                            if (l1_2.d(tracker, connection, tableId, this) === suspended) {
                                return suspended
                            }
                        }
                        else -> throw NoWhenBranchMatchedException()
                    }
                    tableId = nextTableId
                    index++
                }
                return ey.c0_2.a
            }
            else -> {
                var episode = subject as DownloadedEpisode
                val viewModel = host as es.g_2
                val status = viewModel.h
                val suspended = jy.a_2.COROUTINE_SUSPENDED
                // Label 0 is a fresh start, 1 a resume after the series load, 2 after the episode
                // list load, and 3 after loading one episode; each stage below runs only if the
                // run has not passed it yet.
                val resumedFrom = label
                if (resumedFrom < 0 || resumedFrom > 3) {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                if (resumedFrom == 0) {
                    t1_2.X(result)
                }
                try {
                    var seriesResult = result
                    if (resumedFrom == 0) {
                        // status is set to d3_2.l before loading starts and to d3_2.k only after
                        // every episode has been processed; an exception skips the second update.
                        status.k(d3_2.l)
                        val seriesRepository = viewModel.t
                        val params = dq.x_2(episode.seriesId, null, 2)
                        label = 1
                        seriesResult = seriesRepository.V(this, params)
                        if (seriesResult === suspended) {
                            return suspended
                        }
                    } else if (resumedFrom == 1) {
                        t1_2.X(result)
                    }

                    var episodesResult = result
                    if (resumedFrom <= 1) {
                        // Each result arrives wrapped in ey.o_2; it is unwrapped through its a
                        // field and passed to t1_2.X before use.
                        val seriesValue = (seriesResult as ey.o_2).a
                        t1_2.X(seriesValue)
                        val series = seriesValue as Series
                        viewModel.i.k(series)
                        val loadDownloadedEpisodes = viewModel.v
                        val seriesId = episode.seriesId
                        label = 2
                        episodesResult = loadDownloadedEpisodes.T(this, seriesId)
                        if (episodesResult === suspended) {
                            return suspended
                        }
                    } else if (resumedFrom == 2) {
                        t1_2.X(result)
                    }

                    val list: List<*>
                    val iterator: Iterator<*>
                    val owner: es.g_2
                    val count: Int
                    var index: Int
                    var next = 0
                    var episodeResult: Any? = null
                    var hasResult: Boolean
                    if (resumedFrom <= 2) {
                        val episodesValue = (episodesResult as ey.o_2).a
                        t1_2.X(episodesValue)
                        // Keep only downloads that have not expired yet
                        val validEpisodes = ArrayList<Any?>()
                        for (item in episodesValue as Iterable<*>) {
                            val downloadedDate = (item as DownloadedEpisode).downloadedDate
                            // A download without a date counts as zero time left and is dropped,
                            // just like one whose remaining time is zero or negative.
                            val remaining = if (downloadedDate != null) {
                                downloadedDate.untilDownloadExpiration(roundUp = false)
                            } else {
                                0L
                            }
                            if (remaining > 0L) {
                                validEpisodes.add(item)
                            }
                        }
                        // Both the iteration and the neighbour lookups use the filtered list, so
                        // prev and next links skip expired downloads.
                        iterator = validEpisodes.iterator()
                        owner = viewModel
                        list = validEpisodes
                        count = 0
                        index = 0
                        hasResult = false
                    } else {
                        // Resuming after label 3 restores the loaded item's position into index
                        // and the following position into next, then treats result as the episode
                        // just loaded.
                        index = limit
                        next = position
                        count = counter
                        iterator = source as Iterator<*>
                        episode = current as DownloadedEpisode
                        owner = captured as es.g_2
                        list = items as List<*>
                        t1_2.X(result)
                        episodeResult = result
                        hasResult = true
                    }

                    while (true) {
                        if (hasResult) {
                            val episodeValue = (episodeResult as ey.o_2).a
                            t1_2.X(episodeValue)
                            val loadedEpisode = episodeValue as Episode
                            // index is the loaded episode's position in list: for position 1 of
                            // three entries, prevEpisode comes from list[0] and nextEpisode from
                            // list[2], while the first and last entries get only one link.
                            if (index > 0) {
                                loadedEpisode.prevEpisode = (list[index - 1] as DownloadedEpisode).toNextEpisode()
                            }
                            index++
                            if (index < list.size) {
                                loadedEpisode.nextEpisode = (list[index] as DownloadedEpisode).toNextEpisode()
                            }
                            // Only the episode whose id matches the requested download is posted
                            // to owner.k, but every loaded episode is stored in owner.r under its
                            // id.
                            if (loadedEpisode.id == episode.id) {
                                owner.k.k(loadedEpisode)
                            }
                            owner.r.put(loadedEpisode.id, EpisodeContent(loadedEpisode))
                            index = next
                        }
                        if (!iterator.hasNext()) {
                            break
                        }
                        val item = iterator.next()
                        next = index + 1
                        if (index < 0) {
                            fa.e_2.b0()
                            throw NullPointerException()
                        }
                        items = list
                        captured = owner
                        current = episode
                        source = iterator
                        counter = count
                        // The loaded item's position goes into limit and the position after it
                        // into position, so a resume knows which neighbours to link.
                        position = next
                        limit = index
                        label = 3
                        episodeResult = owner.u.T(this, item as DownloadedEpisode)
                        if (episodeResult === suspended) {
                            return suspended
                        }
                        hasResult = true
                    }

                    val contentLiveData = viewModel.l
                    val contents = viewModel.r
                    val selectedEpisode = viewModel.k.d() as Episode?
                    val selectedId = selectedEpisode?.id ?: -1L
                    contentLiveData.k(contents.get(selectedId))
                    status.k(d3_2.k)
                    val uiState = viewModel.n
                    // An existing UI state is replaced by a copy built with zr.l0_2.a that passes
                    // true; when there is no current state, null is posted.
                    val state = uiState.d() as zr.l0_2?
                    uiState.k(
                        if (state != null) {
                            zr.l0_2.a(
                                state, true, null, false, false, false, false, false, false, null,
                                null, null, null, false, 16382
                            )
                        } else {
                            null
                        }
                    )
                } catch (e: Exception) {
                    // A failure at any stage is logged through rm.b_2 and handed to pr.v_2.c0
                    // together with the view model, and the coroutine still completes normally.
                    rm.b_2.j()
                    rm.b_2.l(6, e, null)
                    pr.v_2.c0(viewModel, e, null, 12)
                }
                return ey.c0_2.a
            }
        }
    }
}
