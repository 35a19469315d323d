/*
 * Sends a one-way flight search through the app's Retrofit client and request bean to a local
 * BackendServer and checks that only the asked-for route's flights come back. The server is
 * started before the test and stopped after it.
 */
package ming.iatavip.nuanjie.http

import backend.BackendServer
import host.AppHost
import ming.iatavip.nuanjie.bean.request.PlaneSearchRequestBean
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.time.DayOfWeek
import java.time.LocalDate

/** A one-way flight search as the app sends it (its Retrofit client, converters and beans) gets that route's flights. */
@RunWith(RobolectricTestRunner::class)
class FlightSearchTest {
    private lateinit var server: BackendServer

    @Before fun start() { server = BackendServer.start(AppHost.PORT) }
    @After fun stop() = server.stop()

    @Test
    fun searchReturnsTheFlightsOfTheRouteAskedFor() {
        // The date is the first weekday at least three days ahead; DayOfWeek runs Monday to
        // Sunday, so a value below SATURDAY is Monday to Friday. If today plus three is a
        // Saturday, the sequence steps on to Monday.
        val bean = PlaneSearchRequestBean(flight_type = "1", dpt_city = "BJS", arr_city = "SHA", dpt_date = generateSequence(LocalDate.now().plusDays(3)) { it.plusDays(1) }.first { it.dayOfWeek < DayOfWeek.SATURDAY }.toString()) // MU5102 flies on weekdays
        val res = Retrofit.getRetrofit()!!.planeSearch(bean).blockingFirst()
        // A ret_code of 10000 is what the response must carry before its flights are compared.
        assertEquals("10000", res.ret_code)
        // Flight numbers are compared as sets, so the order of the returned flights does not
        // matter.
        assertEquals(setOf("CA1501", "MU5102"), res.data!!.flight_infos.map { it.flight_no }.toSet())
        assertEquals(setOf("SHA"), res.data!!.flight_infos.map { it.arr_city }.toSet())
    }
}
