package com.sergiocruz.matematica.database

import android.content.Context
import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.Room
import androidx.room.RoomOpenHelper
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import app.history.HistoryDao
import f1.f0_2
import storage.StatusDao

/** The app's Room database: the result history of every screen (HistoryDataClass) and the arrangements rows (Status). */
abstract class LocalDatabase : f0_2() {

    abstract fun historyDao(): HistoryDao

    abstract fun statusDAO(): StatusDao

    companion object {
        @Volatile
        private var instance: LocalDatabase? = null

        /** The one instance of this process. */
        @JvmStatic
        fun getInstance(context: Context): LocalDatabase = instance ?: synchronized(this) {
            instance ?: Room.databaseBuilder(context.applicationContext, LocalDatabase::class.java, "history_database")
                .build().also { instance = it }
        }

        @JvmStatic
        fun getDatabase(context: Context): LocalDatabase = getInstance(context)
    }
}

/** What Room's annotation processor writes for LocalDatabase; Room.databaseBuilder finds it by name. */
class LocalDatabase_Impl : LocalDatabase() {
    private val historyDao by lazy { HistoryDao(this) }

    override fun historyDao(): HistoryDao = historyDao

    private val statusDao by lazy { StatusDao(this) }

    override fun statusDAO(): StatusDao = statusDao

    override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
        val callback = RoomOpenHelper(config, object : RoomOpenHelper.Delegate(1) {
            override fun createAllTables(db: SupportSQLiteDatabase) {
                db.execSQL("CREATE TABLE IF NOT EXISTS `HistoryDataClass` (`primary_key` TEXT NOT NULL, `operation` TEXT NOT NULL, `content` TEXT NOT NULL, `favorite` INTEGER NOT NULL, PRIMARY KEY(`primary_key`, `operation`))")
                db.execSQL("CREATE TABLE IF NOT EXISTS `Status` (`key` TEXT NOT NULL, `section` TEXT NOT NULL, `data` TEXT, `favorite` INTEGER NOT NULL, PRIMARY KEY(`key`, `section`))")
            }

            override fun dropAllTables(db: SupportSQLiteDatabase) {
                db.execSQL("DROP TABLE IF EXISTS `HistoryDataClass`")
                db.execSQL("DROP TABLE IF EXISTS `Status`")
            }

            override fun onCreate(db: SupportSQLiteDatabase) {}

            @Suppress("DEPRECATION")
            override fun onOpen(db: SupportSQLiteDatabase) {
                mDatabase = db
                internalInitInvalidationTracker(db)
            }
        }, "HistoryDataClass+Status v1") // the schema's identity, stored by Room and checked on open
        return config.sqliteOpenHelperFactory.create(
            SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(callback).build()
        )
    }

    override fun createInvalidationTracker() = InvalidationTracker(this, "HistoryDataClass", "Status")

    @Suppress("DEPRECATION")
    override fun clearAllTables() {
        assertNotMainThread()
        val db = openHelper.writableDatabase
        try {
            beginTransaction()
            db.execSQL("DELETE FROM `HistoryDataClass`")
            db.execSQL("DELETE FROM `Status`")
            setTransactionSuccessful()
        } finally {
            endTransaction()
            db.query("PRAGMA wal_checkpoint(FULL)").close()
            if (!db.inTransaction()) db.execSQL("VACUUM")
        }
    }
}
