// Stand-in name for androidx.room.RoomDatabase's transaction calls (f1.f0_2 implements it).
package database;

public interface DatabaseSession {
    void beginTransaction();

    void setTransactionSuccessful();

    void endTransaction();
}
