/*
 * Runs ApiFlowBuilder over a real ad API call to a local server and collects every emission. A
 * loading state comes first, then the server's error with its code, and the success callback never
 * runs.
 */
package network.flow

import app.ad.api.AdApiService
import app.network.ApiClient
import app.network.ErrorResult
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import server.StubServer

/** An ad API flow against the stub server: loading, then the server's "no ad" as a failure. */
class ApiFlowBuilderTest {
    @Test
    fun noAdIsEmittedAsTheServersFailureAfterLoading() = runBlocking {
        val server = StubServer()
        // Port 0 takes any free port, which port() then reports for the base URL.
        server.start(0)
        try {
            val api = ApiClient.retrofit("http://127.0.0.1:${server.port()}/").create(AdApiService::class.java)
            var succeeded = false
            // toList waits until the flow completes, so emitted holds every state.
            val emitted = ApiFlowBuilder({ api.getRandomAdFeed(hashMapOf()) }, { succeeded = true }).toList()
            assertTrue(emitted[0] is LoadingState)
            assertEquals(1004, (emitted[1] as ErrorResult).error.errorCode)
            assertEquals(2, emitted.size)
            assertTrue(!succeeded)
        } finally {
            // Stopped in finally, so a failed assertion still frees the port.
            server.stop()
        }
    }
}
