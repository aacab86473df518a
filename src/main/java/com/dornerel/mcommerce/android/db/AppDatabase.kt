/*
 * SQLite helper that creates two tables of id-keyed JSON text rows when the database is first
 * created, and rebuilds them whenever the stored version differs.
 */
package com.dornerel.mcommerce.android.db

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

/** The app's local DB: offers and drive-up-and-go stores kept between starts, each row its JSON by id. */
class AppDatabase(context: Context) : SQLiteOpenHelper(context, NAME, null, VERSION) {

    override fun onCreate(db: SQLiteDatabase) {
        db.execSQL("CREATE TABLE $TABLE_OFFERS (id TEXT PRIMARY KEY, json TEXT NOT NULL)")
        db.execSQL("CREATE TABLE $TABLE_DUG_STORES (id TEXT PRIMARY KEY, json TEXT NOT NULL)")
    }

    /**
     * Any upgrade drops both tables and recreates them empty, so all stored rows are lost; raising
     * VERSION from 1 to 2 triggers this on the next open.
     */
    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
        db.execSQL("DROP TABLE IF EXISTS $TABLE_OFFERS")
        db.execSQL("DROP TABLE IF EXISTS $TABLE_DUG_STORES")
        onCreate(db)
    }

    companion object {
        const val NAME = "shop.db"
        /**
         * Changing this value is what makes SQLiteOpenHelper call onUpgrade.
         */
        const val VERSION = 1
        const val TABLE_OFFERS = "offers"
        const val TABLE_DUG_STORES = "drive_up_and_go_stores"
    }
}
