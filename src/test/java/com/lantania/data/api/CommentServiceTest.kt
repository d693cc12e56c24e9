package com.lantania.data.api

import android.app.Application
import com.lantania.data.api.post.CommentBody
import com.lantania.data.Sort
import com.lantania.data.appRetrofit
import com.lantania.data.remote.mapper.LegacyPaginationMapper_Factory
import com.lantania.data.services
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.HttpException

/**
 * Comments, through CommentService as ApiServiceModule builds it (CommentRemoteDataSourceImpl and its
 * mapper are not in the build yet): write, read back, upvote, reply, delete.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class) // a plain Application: the test builds its part of the graph itself
class CommentServiceTest {
    private val comments = services.provideCommentService(appRetrofit())

    @Test
    fun writeReadUpvoteAndDeleteAComment() = runBlocking {
        val written = comments.writeComment(1002, 10021, CommentBody(null, "Lovely harbour at night"))
        assertEquals(1L, written.user.id)
        assertTrue(written.removable)
        val listed = comments.getComments(1002, 10021, mapOf("page" to 1)).comments
        assertTrue(listed.any { it.id == written.id && it.body == "Lovely harbour at night" })

        comments.upVoteComment(1002, 10021, written.id)
        val voted = comments.getCommentById(1002, 10021, written.id)
        assertTrue(voted.upVoted)
        assertEquals(1, voted.upVoteCnt)

        val reply = comments.writeComment(1002, 10021, CommentBody(written.id, "Agreed"))
        assertEquals(written.id, reply.parentId)
        assertEquals(listOf("Agreed"), comments.getReplies(1002, 10021, written.id, 1, 0).comments.map { it.body })

        comments.removeComment(1002, 10021, written.id)
        val gone = runCatching { comments.getCommentById(1002, 10021, written.id) }.exceptionOrNull() as HttpException
        assertEquals(404, gone.code())
        assertFalse(comments.getComments(1002, 10021, mapOf("page" to 1)).comments.any { it.id == written.id })
    }

    @Test
    fun commentsComeInTheChosenOrderAndTheSortMapsBack() = runBlocking {
        val first = comments.writeComment(1001, 10013, CommentBody(null, "First")).id
        val second = comments.writeComment(1001, 10013, CommentBody(null, "Second")).id
        val oldest = comments.getComments(1001, 10013, mapOf("page" to 1, "sort" to Sort.OLDEST.name))
        assertEquals(Sort.OLDEST, LegacyPaginationMapper_Factory.newInstance().mapApiDataToModel(oldest.pagination).sort)
        assertEquals(listOf(first, second), oldest.comments.map { it.id })
        assertEquals(listOf(second, first), comments.getComments(1001, 10013, mapOf("page" to 1, "sort" to Sort.NEWEST.name)).comments.map { it.id })
    }
}
