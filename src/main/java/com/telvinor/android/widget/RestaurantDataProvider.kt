/*
 * Keeps an in-memory list of favorites, loaded from a Room database for one country code, and
 * serves it to other components as a content provider. onCreate sets the default country, builds
 * the database and fills the list. update can switch the country and reloads the list; insert
 * re-reads a single favorite by id; delete drops cached entries by id. query returns each cached
 * favorite of the current country as its id plus a Base64 string of its Java-serialized form,
 * which deserializeFavorite turns back into an object.
 */
package com.telvinor.android.widget

import android.content.ContentProvider
import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.util.Base64

import androidx.room.Room

import com.telvinor.android.R
import com.telvinor.android.common.logs.TakeawayLog
import com.telvinor.android.repositories.database.favorite.FavoriteDatabase
import com.telvinor.android.repositories.favorite.model.NewFavorite

import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.io.StreamCorruptedException

import kotlinx.coroutines.runBlocking

class RestaurantDataProvider : ContentProvider() {

    private lateinit var favoriteDatabase: FavoriteDatabase
    private lateinit var favorites: MutableList<NewFavorite>
    private lateinit var currentCountryCode: String

    /**
     * currentCountryCode must be set and the database built before readFavorites runs, because the
     * DAO query reads both. With no context, onCreate throws rather than returning false.
     */
    override fun onCreate(): Boolean {
        context?.let { context ->
            currentCountryCode = context.getString(R.string.defaultCountryCode) ?: throw java.lang.IllegalStateException("Exception getting country code. Context is null!")
            loadFavoriteDatabase()
            readFavorites()

            return true
        }

        throw java.lang.IllegalStateException("Exception getting country code. Context is null!")
    }

    private fun loadFavoriteDatabase() {
        context?.let {
            val database = Room.databaseBuilder(it, FavoriteDatabase::class.java, FavoriteDatabase.name).build()
            favoriteDatabase = database
        }
    }

    /**
     * Projection, selection and sort order are ignored. The cache is filtered by country again
     * here, so favorites that insert added for another country stay hidden. Each row holds the id
     * and the serialized favorite, or null if serializing failed.
     */
    @Synchronized
    override fun query(uri: Uri, projection: Array<String>?, selection: String?, selectionArgs: Array<String>?, sortOrder: String?): Cursor {
        val matrixCursor = MatrixCursor(arrayOf(Columns.ID, Columns.FAVORITE))
        favorites
            .filter { it.fromCurrentCountry() }
            .forEach { matrixCursor.addRow(arrayOf(it.id, serializeFavorite(it))) }

        return matrixCursor
    }

    private fun NewFavorite.fromCurrentCountry() = country == currentCountryCode

    /**
     * The id comes from the ID column and is looked up in the database, blocking the calling
     * thread. If the row exists it is appended to the cache, so inserting the same id twice
     * appends it twice. If it is gone, every cached entry with that id is removed. The result is
     * always null.
     */
    @Synchronized
    override fun insert(uri: Uri, values: ContentValues?): Uri? {
        if (values == null) {
            return null
        }

        runBlocking {
            val id = values.get(Columns.ID) as String
            val favoriteDao = favoriteDatabase.favoriteDao()
            val favorite = favoriteDao.getById(id)

            if (favorite != null) {
                favorites.add(favorite)
            } else {
                favorites.removeAll(favorites.filter { it.id == id })
            }

            context?.contentResolver?.notifyChange(uri, null)
        }

        return null
    }

    @Synchronized
    override fun delete(uri: Uri, selection: String?, data: Array<String>?): Int {
        val id = data?.get(0)
        val tmp = this.favorites.filter { it.id != id }
        val removed = favorites.size - tmp.size
        favorites = tmp.toMutableList()

        context?.contentResolver?.notifyChange(uri, null)

        return removed
    }

    override fun getType(uri: Uri): String? {
        return "Restaurant"
    }

    @Synchronized
    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<String>?): Int {
        // A non-empty selection switches the country the favorites are read for
        if (selection != null && selection.isNotEmpty()) {
            currentCountryCode = selection
        }

        // The whole list is reloaded from the database, even when the country is unchanged, and
        // the call always reports one row updated.
        readFavorites()

        context?.contentResolver?.notifyChange(uri, null)

        return 1
    }

    private fun readFavorites() {
        runBlocking {
            val favoriteDao = favoriteDatabase.favoriteDao()

            favorites = favoriteDao.getAll(currentCountryCode).toMutableList()
        }
    }

    /**
     * These names are shared by the cursor columns in query and by the ContentValues key that
     * insert reads.
     */
    object Columns {
        const val ID = "id"
        const val FAVORITE = "fav"
    }

    companion object {
        @JvmStatic
        fun getUri(context: Context): Uri {
            // The authority is the app's package name followed by ".widget.provider", so it
            // follows whatever package the app is built under.
            return Uri.parse("content://${context.packageName}.widget.provider")
        }

        @JvmStatic
        fun serializeFavorite(newFavorite: NewFavorite): String? {
            return try {
                val stream = ByteArrayOutputStream()
                val bufferedOutputStream = BufferedOutputStream(stream)
                val objectOutput = ObjectOutputStream(bufferedOutputStream)

                objectOutput.writeObject(newFavorite)
                // flush moves the buffered bytes into the byte array; without it, toByteArray
                // could return an empty or truncated array.
                objectOutput.flush()

                String(
                        Base64.encode(stream.toByteArray(), Base64.DEFAULT),
                        Charsets.UTF_8
                )
            } catch (e: IOException) {
                TakeawayLog.log(e)
                null
            }

        }

        @JvmStatic
        fun deserializeFavorite(serializedFavorite: String?): NewFavorite? {
            if (serializedFavorite == null) {
                return null
            }

            return try {
                val inputStream = ByteArrayInputStream(Base64.decode(serializedFavorite, Base64.DEFAULT))
                val bufferedInputStream = BufferedInputStream(inputStream)
                val objectInput = ObjectInputStream(bufferedInputStream)

                objectInput.readObject() as NewFavorite
            } catch (e: StreamCorruptedException) {
                TakeawayLog.log(e)
                null
            } catch (e: IOException) {
                TakeawayLog.log(e)
                null
            } catch (e: ClassNotFoundException) {
                TakeawayLog.log(e)
                null
            } catch (e: ClassCastException) {
                TakeawayLog.log(e)
                null
            }

        }
    }
}
