/*
 * Room data-access interface over the SystemIdInfo table, keyed by work spec id plus generation.
 * The WorkGenerationalId overloads a and c only unpack that pair and delegate to the query methods
 * b and f.
 */
package androidx.work.impl.model

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
internal interface SystemIdInfoDao {
    @Query("SELECT * FROM SystemIdInfo WHERE work_spec_id=:workSpecId AND generation=:generation")
    fun b(workSpecId: String, generation: Int): SystemIdInfo?

    fun a(id: WorkGenerationalId): SystemIdInfo? {
        return b(id.workSpecId, id.generation)
    }

    @Query("SELECT * FROM SystemIdInfo")
    fun d(): List<SystemIdInfo>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun e(systemIdInfo: SystemIdInfo?)

    @Query("DELETE FROM SystemIdInfo WHERE work_spec_id=:workSpecId AND generation=:generation")
    fun f(workSpecId: String, generation: Int)

    fun c(id: WorkGenerationalId) {
        f(id.workSpecId, id.generation)
    }

    /**
     * Unlike f, this matches every generation of the spec.
     */
    @Query("DELETE FROM SystemIdInfo WHERE work_spec_id=:workSpecId")
    fun g(workSpecId: String)
}
