package collect.dao;

import androidx.room.Dao;
import androidx.room.Query;

import com.bravilin.japaneselearningassistant.data.dao.CollectRecord;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 收藏记录数据库操作
 */
@Dao
public interface CollectRecordDao extends BaseDao<CollectRecord> {

    /**
     * 获得所有收藏
     * @return 所有收藏
     */
    @Query("select * from collect_record")
    @Nullable public ArrayList<CollectRecord> getAll();

    /**
     * 根据id删除收藏
     * @param id 收藏id
     */
    @Query("DELETE FROM collect_record WHERE id=:id")
    void deleteById(long id);

    /**
     * 查找收藏
     * @param hiragana 平假名
     * @param katakana 片假名
     * @return 所有匹配收藏
     */
    @Query("select * from collect_record WHERE hiragana=:hiragana AND katakana=:katakana")
    @Nullable public ArrayList<CollectRecord> findByKana(@NotNull String hiragana, @NotNull String katakana);

    /**
     * 根据平片假名删除收藏
     * @param hiragana 平假名
     * @param katakana 片假名
     */
    @Query("DELETE FROM collect_record WHERE hiragana=:hiragana AND katakana=:katakana")
    void deleteByKana(@NotNull String hiragana, @NotNull String katakana);
}
