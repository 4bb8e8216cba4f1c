/*
 * Checks that JsonUtils, with the app's Moshi set-up, reads ResponseWrapper replies of three
 * shapes: a single Legal in data, a PaginationData page of Legal items, and an error reply with no
 * data. It also checks that a Legal missing a field is refused with JsonDataException instead of
 * being filled in.
 */
package com.raldavik.raldavik.data

import com.raldavik.raldavik.data.bean.response.Legal
import com.raldavik.raldavik.data.bean.response.PaginationData
import com.raldavik.raldavik.data.bean.response.ResponseWrapper
import com.raldavik.raldavik.util.JsonUtils
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Types
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The reply shapes the jobs rest on, read through the app's own Moshi set-up. */
@RunWith(RobolectricTestRunner::class)
class ReplyShapesTest {

    /**
     * Builds ResponseWrapper<inner…> as a Moshi parameterized type. A page passes
     * PaginationData<Legal> as its single inner type, which gives
     * ResponseWrapper<PaginationData<Legal>>.
     */
    private fun <T> read(json: String, vararg inner: java.lang.reflect.Type): ResponseWrapper<T>? =
        JsonUtils.fromJson(json, Types.newParameterizedType(ResponseWrapper::class.java, *inner))

    @Test
    fun wrapperWithDataPageAndError() {
        val one = read<Legal>("""{"status":true,"code":200,"message":"ok","data":{"body":"<p>b</p>","code":"terms_service","title":"Terms"}}""", Legal::class.java)!!
        assertEquals(Legal("<p>b</p>", "terms_service", "Terms"), one.data)

        val pageType = Types.newParameterizedType(PaginationData::class.java, Legal::class.java)
        // A null message is accepted in the wrapper. The page's count of 7 is the total across
        // pages, while list holds only the two items of this page.
        val page = read<PaginationData<Legal>>("""{"status":true,"code":200,"message":null,"data":{"list":[{"body":"","code":"a","title":"A"},{"body":"","code":"b","title":"B"}],"count":7,"size":2,"skip":2}}""", pageType)!!
        assertEquals(listOf("a", "b"), page.data!!.list.map { it.code })
        assertEquals(7, page.data!!.count)
        assertEquals(2, page.data!!.skip)

        // The error reply has no data key at all. Reading it still succeeds, giving status false,
        // the server's code and a null data.
        val error = read<Legal>("""{"status":false,"code":4001,"message":"expired"}""", Legal::class.java)!!
        assertFalse(error.status)
        assertEquals(4001, error.code)
        assertNull(error.data)
    }

    @Test(expected = JsonDataException::class)
    fun aMissingRequiredFieldIsRefused() {
        // The inner object here lacks body while carrying code and title, and that absence alone
        // must make the read throw.
        read<Legal>("""{"status":true,"code":200,"data":{"code":"x","title":"X"}}""", Legal::class.java)
    }
}
