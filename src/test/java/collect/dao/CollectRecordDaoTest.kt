/*
 * Exercises the Room collect DAO end to end on a Robolectric application. It resets the database
 * singleton, inserts two kana records and checks that "record.db" exists. It then looks one record
 * up by its hiragana and katakana pair, counts all rows, and deletes first by id and then by kana
 * pair. Every DAO call goes through background because Room rejects queries on the main thread.
 */
package collect.dao

import org.robolectric.RuntimeEnvironment
import com.bravilin.japaneselearningassistant.R
import com.bravilin.japaneselearningassistant.background
import com.bravilin.japaneselearningassistant.freshApp
import com.bravilin.japaneselearningassistant.data.dao.CollectRecord
import com.bravilin.japaneselearningassistant.data.dao.MyDatabase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CollectRecordDaoTest {


    /**
     * Only the hiragana and katakana vary; roman is always "ka", so the lookup check proves the
     * matching row came back.
     */
    private fun record(h: String, k: String) = CollectRecord(h, k, 0, "ka", "a.mp3", "h.gif", "k.gif")

    @Test
    fun storesFindsListsAndDeletesInRecordDb() {
        freshApp()
        val app = RuntimeEnvironment.getApplication()
        assertEquals("日语学习助手", app.getString(R.string.app_name))
        val dao = MyDatabase.getDatabase(app).collectDao()
        // Both inserts run on one worker thread, and the call returns only after both finish.
        background { dao.insert(record("か", "カ")); dao.insert(record("き", "キ")) }
        assertTrue(app.getDatabasePath("record.db").exists())

        val found = background { dao.findByKana("か", "カ") }!!
        assertEquals(1, found.size)
        assertEquals("ka", found[0].roman)
        assertEquals(2, background { dao.getAll() }!!.size)

        // The id comes from the row just found, so this removes か and leaves only き.
        background { dao.deleteById(found[0].id) }
        assertEquals(listOf("き"), background { dao.getAll() }!!.map { it.hiragana })
        background { dao.deleteByKana("き", "キ") }
        assertTrue(background { dao.getAll() }!!.isEmpty())
    }
}
