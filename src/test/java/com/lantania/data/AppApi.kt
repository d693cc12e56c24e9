package com.lantania.data

import com.lantania.auth.SessionAction
import com.lantania.auth.SessionManager
import com.lantania.auth.SessionState
import com.lantania.data.api.TapasApiInterceptor_Factory
import com.lantania.data.di.ApiServiceModule
import com.lantania.data.di.NetworkModule_ProvideApiRetrofitFactory
import com.lantania.data.di.`NetworkModule_ProvideApiHttpClient$remote_prodReleaseFactory`
import com.lantania.stub.backend.BackendServer
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emptyFlow
import retrofit2.Retrofit

/** Test session: the user and token that SessionManagerImpl would hold (it is not in the build yet). */
class TestSession(override val userId: Long, private val token: String) : SessionManager {
    var abandoned = false
    override val sessionState = MutableStateFlow<SessionState>(SessionState.Authorized(userId))
    override val sessionAction = emptyFlow<SessionAction>()
    override val authToken get() = token
    override val isUserAuthorized get() = userId != 0L
    override var language = "en"
    override suspend fun updateSession(userId: Long, token: String) = kotlin.Result.success(Unit)
    override fun validateAuthToken(token: String) {}
    override fun abandonSession() {
        abandoned = true
    }
}

/** The test user of backend-data.json. */
fun signedIn() = TestSession(1, "test-token-ada")

/** The app's API Retrofit as NetworkModule joins it, pointed at the server stand-in on loopback (TLS). */
fun appRetrofit(session: SessionManager = signedIn()): Retrofit {
    System.setProperty("lantania.backend.https", "true")
    System.setProperty(BackendServer.URL_PROPERTY, BackendServer.start())
    val interceptor = TapasApiInterceptor_Factory.newInstance("test-device", session)
    val client = `NetworkModule_ProvideApiHttpClient$remote_prodReleaseFactory`.`provideApiHttpClient$remote_prodRelease`(interceptor)
    return NetworkModule_ProvideApiRetrofitFactory.provideApiRetrofit(client)
}

val services = ApiServiceModule()

/** A new reader of the stand-in, signed up for a test that needs an account whose state no other test changes. */
fun newReader(): TestSession {
    val joined = kotlinx.coroutines.runBlocking { services.provideAuthService(appRetrofit()).createAccount(com.lantania.data.api.post.CreateAccountBody("reader${System.nanoTime()}@example.com", "secret1", "2000-01-01")) }
    return TestSession(joined.userId, joined.authToken!!)
}
