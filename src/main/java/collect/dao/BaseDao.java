package collect.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Update;

/**
 * Generic Room insert, delete and update for any entity type; subinterfaces add their own typed
 * queries.
 */
@Dao
public interface BaseDao<T> {

    /**
     * 插入
     * @param obj 对象
     */
    @Insert
    void insert(T obj);

    /**
     * 删除
     * @param obj 对象
     */
    @Delete
    void delete(T obj);

    /**
     * 更新
     * @param obj 对象
     */
    @Update
    void update(T obj);
}
