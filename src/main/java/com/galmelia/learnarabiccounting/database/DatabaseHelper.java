package com.galmelia.learnarabiccounting.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Build;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Serves a prebuilt SQLite file copied from assets. onCreate and onUpgrade are empty, so the
 * schema comes only from that file and raising the version changes nothing.
 */
public class DatabaseHelper extends SQLiteOpenHelper {
    private static String TAG = "DataBaseHelper";

    // Location
    private static String DB_PATH = "";
    // Name
    private static String DB_NAME = "urduengdic.db";
    // SQLite
    private SQLiteDatabase database;
    // Context
    private final Context context;

    public String placeholder = "";


    /**
     * Constructor
     * Toma y guarda la información
     *
     * @param context
     */
    public DatabaseHelper(Context context) {
        super(context, DB_NAME, null, 1);
        // DB_PATH is static, so every new instance overwrites it for all instances.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1)
            DB_PATH = context.getApplicationInfo().dataDir + "/databases/";
        else
            DB_PATH = "/data/data/" + context.getPackageName() + "/databases/";

        this.context = context;
    }

    /**
     * Crea la base de datos
     */
    public void createDataBase() {
        // The asset is copied only when the file is missing, so an existing database, with its
        // favorite and history edits, is never overwritten.
        if (!checkDataBase()) {
            // Opening and closing first makes the helper create the databases directory, so the
            // FileOutputStream has a folder to write into.
            this.getReadableDatabase();//Life hack
            this.close();

            try
            {
                //Copia la base de datos
                copyDataBase();
                Log.e(TAG, "createDatabase database created");
            }
            catch (IOException ex)
            {
                ex.printStackTrace();
                // An Error is thrown here, so handlers that catch Exception will not catch a
                // failed copy.
                throw new Error("ErrorCopyingDataBase");
            }
        }
    }

    /**
     * Revisar la base de datos para evitar sobre escribir
     *
     * @return indicador verdadero o falso
     */
    private boolean checkDataBase() {
        File dbFile = new File(DB_PATH + DB_NAME);
        return dbFile.exists();
    }//checkDataBase()

    /**
     * Copia la base de datos de la carpeta local a una generada vacia en
     * la carpeta de sistema la cual puede ser accedida.
     */
    private void copyDataBase() throws IOException {

        //Abre la db local
        InputStream myInput = context.getAssets().open(DB_NAME);
        //ruta a la base de datos vacia
        String outFileName = DB_PATH + DB_NAME;

        //Abre la base de datos vacia
        OutputStream myOutput = new FileOutputStream(outFileName);

        //transfiere los bytes desde el archivo dentro del asses a la db vacia
        byte[] buffer = new byte[1024];
        int length;
        while ((length = myInput.read(buffer)) > 0) {
            myOutput.write(buffer, 0, length);
        }

        //Cierra los escritores
        myOutput.flush();
        myOutput.close();
        myInput.close();

    }//copyDataBase()

    public boolean openDataBase(){
        String myPath = DB_PATH + DB_NAME;
        // NO_LOCALIZED_COLLATORS skips locale setup, so the asset file does not need locale
        // metadata.
        database = SQLiteDatabase.openDatabase(myPath, null, SQLiteDatabase.NO_LOCALIZED_COLLATORS);
        return database != null;
    }

    @Override
    public synchronized void close() {
        // Closes this separately opened handle as well as the helper's own handle.
        if(database != null)
            database.close();
        super.close();
    }

    @Override
    public void onCreate(SQLiteDatabase db) {}

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {}
}
