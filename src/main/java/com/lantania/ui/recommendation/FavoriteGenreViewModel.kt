/*
 * Loads genre data once at construction and exposes it through genreState. genreState starts as
 * GenreState(false, false) and then mirrors each value set on genreEvents, though as a
 * MediatorLiveData it only forwards while it has active observers.
 */
package com.lantania.ui.recommendation

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import interactor.Interactor

import kotlinx.coroutines.launch

import recommendation.GenreState

import viewmodel.BaseViewModel

class FavoriteGenreViewModel(
    private val genreRepository: Interactor,
    private val seriesRepository: Interactor,
    private val userRepository: Interactor,
    private val preferenceRepository: Interactor
) : BaseViewModel() {

    var selectionChanged = false
    var submitted = false
    val genreState = MediatorLiveData<GenreState>()
    val genreEvents = MutableLiveData<GenreState>()

    init {
        genreState.value = GenreState(false, false)
        genreState.addSource(genreEvents) {
            genreState.value = it
        }
        loadData()
    }

    /**
     * Each call launches a new fetch whose result goes to genreEvents and from there to
     * genreState.
     */
    override fun loadData() {
        viewModelScope.launch {
            genreEvents.value = genreRepository.execute()
        }
    }
}
