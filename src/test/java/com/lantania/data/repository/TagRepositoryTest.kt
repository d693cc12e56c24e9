package com.lantania.data.repository

import android.app.Application
import com.lantania.data.appRetrofit
import com.lantania.data.datasource.browse.TagRemoteDataSourceImpl_Factory
import com.lantania.data.remote.mapper.browse.TagItemMapper_Factory
import com.lantania.data.repository.browse.TagDataRepository_Factory
import com.lantania.data.services
import com.lantania.model.browse.TagItem
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Tags (series by tag, search filters): TagService -> TagRemoteDataSourceImpl -> TagDataRepository. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class) // a plain Application: the test builds its part of the graph itself
class TagRepositoryTest {
    @Test
    fun tagListComesFromTheServer() = runBlocking {
        val repository = TagDataRepository_Factory.newInstance(
            TagRemoteDataSourceImpl_Factory.newInstance(services.provideTagService(appRetrofit()), TagItemMapper_Factory.newInstance())
        )
        assertEquals(listOf("fantasy", "romance", "mystery", "comedy", "adventure"), (repository.getTagList().getOrThrow() as List<*>).map { (it as TagItem).name })
    }
}
