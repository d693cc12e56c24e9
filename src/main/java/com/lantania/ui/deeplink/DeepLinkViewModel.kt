package com.lantania.ui.deeplink

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lantania.data.repository.app.AppRepository
import com.lantania.model.LinkType
import com.lantania.model.app.LinkPath
import com.lantania.util.Event
import kotlinx.coroutines.launch

/**
 * Resolves a deep link through the server's link parser (AppRepository.parseToTapasLink) and hands
 * the result to DeepLinkActivity once; a link that can't be resolved becomes a NONE link, which
 * opens the main screen.
 */
class DeepLinkViewModel(private val appRepository: AppRepository) : ViewModel() {

    private val _linkPath = MutableLiveData<Event<LinkPath>>()
    val linkPath: LiveData<Event<LinkPath>> = _linkPath

    fun resolveDeepLink(uri: Uri) {
        viewModelScope.launch {
            _linkPath.value = Event(appRepository.parseToTapasLink(uri.toString()).getOrElse { LinkPath(LinkType.NONE) })
        }
    }
}
