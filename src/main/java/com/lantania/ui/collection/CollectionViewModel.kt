/*
 * Drives a paged series collection screen whose kind comes from navigation arguments in the
 * SavedStateHandle. The kind is plain, personalized, wait-until-free, or one of two recommendation
 * lists. The init block reads and checks those arguments, packs them into collectionArgs, applies
 * a browse filter and starts the first load for that kind. Every successful load goes through
 * appendPage, which grows the shared items list, publishes Success and replaces pagination;
 * loadNextPage then uses that pagination to ask for the next page. Clicks and recommendation
 * impressions go to analytics, and clicks are also emitted as events with the collection key.
 */
package com.lantania.ui.collection

import android.os.Parcelable
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import an.PageState
import bo.BrowseRequest
import br.ValueMapper
import cm.BrowseRepository
import cm.NotificationRepository
import com.lantania.analytics.Screen
import com.lantania.analytics.tiara.CustomPropsKey
import com.lantania.model.EventPair
import com.lantania.model.EventParams
import com.lantania.model.Image
import com.lantania.model.Pagination
import com.lantania.model.app.BrowseFilter
import com.lantania.model.browse.SeriesBrowseType
import com.lantania.model.browse.SeriesContentType
import com.lantania.model.collection.CollectionType
import com.lantania.model.eventParamsOf
import com.lantania.model.genre.Genre
import com.lantania.model.layout.BookCoverType
import com.lantania.model.series.Series
import com.lantania.model.toEventPairs
import com.lantania.util.Event
import fk.Loading
import fk.LoadingMore
import fk.Success
import il.UserRepository
import iq.PaginatedCollection
import java.io.Serializable
import jk.ContentEvent
import jk.ContentItem
import jk.ImpressionEvent
import jk.ImpressionItem
import jk.SectionInfo
import kn.CollectionArgs
import kn.SeriesClickEvent
import kotlinx.coroutines.launch
import ll.EventTracker
import lq.LoadState
import lq.PagedViewModel
import ql.ViewModelDependencies
import z5.CollectionKeyFactory

class CollectionViewModel(
    savedStateHandle: SavedStateHandle,
    private val collectionRepository: NotificationRepository,
    private val browseRepository: BrowseRepository,
    private val eventTracker: EventTracker,
    private val userRepository: UserRepository,
    dependencies: ViewModelDependencies
) : PagedViewModel(dependencies, PageState(0)), PaginatedCollection {
    private val collectionArgs: CollectionArgs

    override val pagingData = pagingFlow.map(ValueMapper(19))

    /**
     * Every failed fetch, of any kind, posts its Throwable here wrapped in an Event.
     */
    val errorEvent = MutableLiveData<Any>()
    /**
     * Only the wait-until-free kind sets this, once in init.
     */
    val waitOrPayState = MutableLiveData<Any>()
    /**
     * Written only when a loaded page carries a cover image. A page without one keeps the previous
     * image.
     */
    private val coverImage = MutableLiveData<Image>()
    /**
     * Starts as LIST_VIEW and is overwritten by every appendPage. Default and personalized
     * collections also set it from the bookCoverType argument before their first load.
     */
    val bookCoverState = MutableLiveData(BookCoverType.LIST_VIEW)

    /**
     * Always holds entry_path. Wait-until-free adds an xref through addEventParams. Each click
     * sends the current contents as event pairs.
     */
    private val eventParams: EventParams = eventParamsOf(
        "entry_path" to Screen.COLLECTION.screenName
    )

    // Recommendation collections have no key.
    private val collectionKey: String?

    override var pagination: Pagination = Pagination()

    /**
     * Each optional argument falls back to a default when its key is absent, but throws
     * IllegalArgumentException when the key is present with a null value. For example, no sourceId
     * key gives -1, while a sourceId key stored as null throws.
     */
    init {
        val type: CollectionType = if (savedStateHandle.contains("type")) {
            // Before reading, this checks that the type can be stored in a SavedStateHandle at
            // all, and throws UnsupportedOperationException if it is neither Parcelable nor
            // Serializable.
            if (!Parcelable::class.java.isAssignableFrom(CollectionType::class.java) &&
                !Serializable::class.java.isAssignableFrom(CollectionType::class.java)
            ) {
                throw UnsupportedOperationException(
                    CollectionType::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            savedStateHandle.get<CollectionType>("type")
                ?: throw IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value")
        } else {
            CollectionType.Default
        }
        val sourceId: Long = if (savedStateHandle.contains("sourceId")) {
            savedStateHandle.get<Long>("sourceId")
                ?: throw IllegalArgumentException("Argument \"sourceId\" of type long does not support null values")
        } else {
            -1L
        }
        val hasShow: Boolean = if (savedStateHandle.contains("hasShow")) {
            savedStateHandle.get<Boolean>("hasShow")
                ?: throw IllegalArgumentException("Argument \"hasShow\" of type boolean does not support null values")
        } else {
            false
        }
        val hasGenre: Boolean = if (savedStateHandle.contains("hasGenre")) {
            savedStateHandle.get<Boolean>("hasGenre")
                ?: throw IllegalArgumentException("Argument \"hasGenre\" of type boolean does not support null values")
        } else {
            false
        }
        val sortBy: Boolean = if (savedStateHandle.contains("sortBy")) {
            savedStateHandle.get<Boolean>("sortBy")
                ?: throw IllegalArgumentException("Argument \"sortBy\" of type boolean does not support null values")
        } else {
            false
        }
        val hasBrowseType: Boolean = if (savedStateHandle.contains("hasBrowseType")) {
            savedStateHandle.get<Boolean>("hasBrowseType")
                ?: throw IllegalArgumentException("Argument \"hasBrowseType\" of type boolean does not support null values")
        } else {
            false
        }
        val bookCoverType: BookCoverType = if (savedStateHandle.contains("bookCoverType")) {
            if (!Parcelable::class.java.isAssignableFrom(BookCoverType::class.java) &&
                !Serializable::class.java.isAssignableFrom(BookCoverType::class.java)
            ) {
                throw UnsupportedOperationException(
                    BookCoverType::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            savedStateHandle.get<BookCoverType>("bookCoverType")
                ?: throw IllegalArgumentException("Argument \"bookCoverType\" is marked as non-null but was passed a null value")
        } else {
            BookCoverType.LIST_VIEW
        }
        // eventPairs has no default, so a missing key throws instead of falling back.
        if (!savedStateHandle.contains("eventPairs")) {
            throw IllegalArgumentException("Required argument \"eventPairs\" is missing and does not have an android:defaultValue")
        }
        // The value is stored as a Parcelable array, so each element is cast to EventPair; an
        // element of any other type throws ClassCastException.
        val eventPairs: Array<EventPair> = savedStateHandle.get<Array<Parcelable>>("eventPairs")
            ?.map { it as EventPair }
            ?.toTypedArray()
            ?: throw IllegalArgumentException("Argument \"eventPairs\" is marked as non-null but was passed a null value")

        collectionArgs = CollectionArgs(eventPairs, type, sourceId, hasShow, hasGenre, sortBy, hasBrowseType, bookCoverType)
        // The full loading state is shown before any fetch starts; the first successful appendPage
        // replaces it with Success.
        listState.value = Loading()


        // Each boolean argument switches on one fixed filter value, and false leaves that field
        // null. For example, hasShow and sortBy true with the other two false give type COMICS and
        // sortBy POPULARITY, with browseType and newGenre null.
        applyBrowseFilter(
            BrowseRequest(
                type = if (hasShow) SeriesContentType.COMICS else null,
                browseType = if (hasBrowseType) SeriesBrowseType.FREE2READ else null,
                sortBy = if (sortBy) BrowseFilter.POPULARITY else null,
                newGenre = if (hasGenre) Genre.ALL else null
            ),
            fetch = true
        )

        // collectionKey is a val assigned only here, so each branch sets it exactly once and then
        // starts its own first load.
        when (type) {
            CollectionType.RecommendationForYou, CollectionType.FansAlsoRead -> {
                collectionKey = null
                // Recommendation lists are fetched once by sourceId and passed to appendPage with
                // no pagination. loadNextPage does nothing for these kinds, so this one fetch is
                // all they ever load.
                viewModelScope.launch {
                    browseRepository.fetchRecommendationSeries(sourceId, type)
                        .onSuccess { appendPage(bookCoverType, it, null, null) }
                        .onFailure { errorEvent.value = Event(it) }
                }
            }

            CollectionType.WaitUntilFree -> {
                collectionKey = "TH_WFF"
                // This is the only kind that sets waitOrPayState, and its xref is also added to
                // the click tracking params.
                waitOrPayState.value = LoadState.wait_or_pay
                addEventParams(xref = "TH_WFF")
                viewModelScope.launch { loadWaitOrPay() }
            }

            CollectionType.Default, CollectionType.Personalized -> {
                bookCoverState.value = bookCoverType
                // The key is built from sourceId with the prefix TH_PC_ for personalized
                // collections and COL_ for plain ones.
                collectionKey = if (type == CollectionType.Personalized) CollectionKeyFactory.create(
                    sourceId,
                    "TH_PC_"
                )
                else CollectionKeyFactory.create(sourceId, "COL_")
                viewModelScope.launch { loadCollection() }
            }
        }
    }

    /**
     * hasNext is cleared before the fetch starts, so repeated calls while a page is in flight do
     * nothing. The next successful load sets pagination again from the response.
     */
    override fun loadNextPage() {
        if (pagination.hasNext) {
            pagination.hasNext = false
            // page 0 means nothing has been loaded yet, so the full Loading state is shown. After
            // page 2, for example, LoadingMore is shown while page 3 loads.
            listState.value = if (pagination.page + 1 == 1) Loading() else LoadingMore()
            // The recommendation kinds fall into the empty else branch, because their single fetch
            // in init has no further pages.
            when (collectionArgs.type) {
                CollectionType.Default, CollectionType.Personalized -> viewModelScope.launch { loadCollection() }

                CollectionType.WaitUntilFree -> viewModelScope.launch { loadWaitOrPay() }

                else -> {}
            }

        }
    }

    /**
     * Reports the click to analytics, then emits a SeriesClickEvent with the series id,
     * collectionKey (null for recommendation lists) and the current tracking params.
     */
    override fun onSeriesClick(series: Series, position: Int) {
        val contentId = series.id.toString()
        val contentName = series.title
        val contentDesc = series.title
        val contentCat = series.id.toString()
        trackEvent(
            ContentEvent(
                pageName = screenInfo.pageName(),
                sectionName = when (collectionArgs.type) {
                    // The two recommendation kinds report their own section names, and every other
                    // kind uses the screen's default list name.
                    CollectionType.RecommendationForYou -> "viewer_recommendation_list"
                    CollectionType.FansAlsoRead -> "content_home_recommendation_list"
                    else -> screenInfo.defaultListName()
                },
                eventName = "content_click",
                impressionItems = null,
                contentItem = ContentItem(contentId, "series_id", contentName, contentDesc, contentCat),
                sectionInfo = SectionInfo(
                    idReference = "section",
                    position = position + 1
                ),
                customProps = mapOf(
                    CustomPropsKey.USER_ACTION to "click"
                )
            )
        )
        events.value = Event(
            SeriesClickEvent(
                series.id,
                collectionKey,
                eventParams.toEventPairs()
            )
        )
    }

    /**
     * Impressions are reported only for the two recommendation kinds. For any other type the call
     * does nothing, so the default section name branch below is never reached from here.
     */
    fun trackRecommendationImpression(series: Series, position: Int) {
        if (collectionArgs.type == CollectionType.FansAlsoRead || collectionArgs.type == CollectionType.RecommendationForYou) {
            trackEvent(
                ImpressionEvent(
                    pageName = screenInfo.pageName(),
                    sectionName = when (collectionArgs.type) {
                        CollectionType.RecommendationForYou -> "viewer_recommendation_list"
                        CollectionType.FansAlsoRead -> "content_home_recommendation_list"
                        else -> screenInfo.defaultListName()
                    },
                    eventName = "content_imp",
                    impressionItem = ImpressionItem(
                        idReference = "series_id",
                        goodsId = series.id.toString(),
                        goodsName = series.title,
                        position = position + 1
                    ),
                    metaImpressions = null,
                    customProps = mapOf(
                        CustomPropsKey.USER_ACTION to "imp"
                    )
                )
            )
        }
    }

    private suspend fun loadWaitOrPay() {
        // Asks for the page after the current one, for example page 1 when pagination.page is 0. A
        // failure goes to errorEvent and leaves items and pagination unchanged.
        collectionRepository.fetchWaitOrPaySeries(pagination.page + 1)
            .onSuccess {
                appendPage(collectionArgs.bookCoverType, it.series, it.pagination, it.cover)
            }.onFailure {
                errorEvent.value = Event(it)
            }
    }

    private suspend fun loadCollection() {
        // Passes the personalized flag and the navigation eventPairs along. Cover type and image
        // then come from the response, so they can override the bookCoverType argument applied in
        // init.
        collectionRepository.fetchSeriesCollection(
            collectionArgs.sourceId,
            pagination.page + 1,
            collectionArgs.type == CollectionType.Personalized,
            collectionArgs.eventPairs
        ).onSuccess {
            appendPage(
                coverType = it.coverType,
                list = it.items,
                page = it.pagination,
                image = it.coverImage
            )
        }.onFailure {
            errorEvent.value = Event(it)
        }
    }

    /**
     * Adds to the existing items instead of replacing them, so pages pile up in load order and the
     * whole list is republished each time.
     */
    private fun appendPage(coverType: BookCoverType, list: List<Series>, page: Pagination?, image: Image?) {
        bookCoverState.value = coverType
        image?.apply { coverImage.value = this }
        items.addAll(list)
        listState.value = Success(items)
        // A null page, as the recommendation fetch passes, replaces pagination with the fixed
        // Pagination(0L, 0, null, false).
        pagination = (page ?: Pagination(0L, 0, null, false))
    }

    /**
     * Adds each non-null argument under its own key; a null argument leaves the params as they
     * are.
     */
    private fun addEventParams(collectionId: Long? = null, xref: String? = null) {
        xref?.apply {
            eventParams.put("xref" to xref)
        }
        collectionId?.apply {
            eventParams.put("collection_id" to collectionId)
        }
    }
}
