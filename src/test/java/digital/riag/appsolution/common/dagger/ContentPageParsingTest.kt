/*
 * Checks that the Moshi instance from MoshiProvider picks each content page item's class from its
 * type field. An unrecognised type must come out as UnknownContentPageItem instead of failing the
 * whole page.
 */
package digital.riag.appsolution.common.dagger

import digital.riag.appsolution.common.data.UnknownContentPageItem
import digital.riag.appsolution.models.response.ContentPageDTO
import digital.riag.appsolution.models.response.HeadlineDTO
import digital.riag.appsolution.models.response.HeadlineType
import digital.riag.appsolution.models.response.SpacerDTO
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class ContentPageParsingTest {
    /**
     * The class has no runner annotation, so this Moshi is built and used in a plain JUnit test.
     */
    private val moshi = MoshiProvider.provideMoshi(AppModule())

    @Test
    fun itemsAreChosenByTheirTypeAndAnUnknownTypeIsKeptAsUnknown() {
        val json = """{"title":"Home","items":[
            {"type":"HEADLINE","headline":"Hello","headlineType":"PAGE","textAlignment":"CENTER"},
            {"type":"SPACER","height":12},
            {"type":"SOMETHING_NEW","foo":1}]}"""
        val page = moshi.adapter(ContentPageDTO::class.java).fromJson(json)!!
        assertEquals("Home", page.title)
        val items = page.items!!
        assertEquals(HeadlineDTO("Hello", HeadlineType.PAGE, digital.riag.appsolution.models.response.TextAlignment.CENTER), items[0])
        assertEquals(12, (items[1] as SpacerDTO).height)
        // The unknown type and its extra field throw nothing, and the item keeps its place as the
        // third entry.
        assertTrue(items[2] is UnknownContentPageItem)
    }
}
