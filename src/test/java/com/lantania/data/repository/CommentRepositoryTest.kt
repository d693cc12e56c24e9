package com.lantania.data.repository

import android.app.Application
import com.lantania.data.appRetrofit
import com.lantania.data.datasource.comment.CommentRemoteDataSourceImpl
import com.lantania.data.remote.mapper.ImageMapper
import com.lantania.data.remote.mapper.LegacyPaginationMapper
import com.lantania.data.remote.mapper.comment.CommentMapper
import com.lantania.data.remote.mapper.user.UserMapper
import com.lantania.data.repository.comment.CommentDataRepository
import com.lantania.data.services
import com.lantania.model.Pagination
import com.lantania.data.Sort
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Comments as the comment screen reads them: CommentService -> CommentRemoteDataSourceImpl and its mappers -> CommentDataRepository (DependencyFactory's id 163). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class) // a plain Application: the test builds its part of the graph itself
class CommentRepositoryTest {
    @Test
    fun aWrittenCommentIsListedEditedAndRemoved() = runBlocking {
        val comments = CommentDataRepository(
            CommentRemoteDataSourceImpl(services.provideCommentService(appRetrofit()), CommentMapper(UserMapper(ImageMapper())), LegacyPaginationMapper())
        )
        val written = comments.writeComment(1003, 10031, null, "Ticking nicely").getOrThrow()
        assertEquals(1L, written.user.id)
        comments.editComment(1003, 10031, written.id, null, "Ticking beautifully").getOrThrow()
        val page = comments.getPagedCommentList(1003, 10031, Pagination(sort = Sort.NEWEST)).getOrThrow()
        assertEquals("Ticking beautifully", page.data.first { it.id == written.id }.body)
        assertEquals(Sort.NEWEST, page.pagination.sort)
        assertTrue(comments.removeComment(1003, 10031, written.id).isSuccess)
        assertTrue(comments.getComment(1003, 10031, written.id).isFailure)
    }
}
