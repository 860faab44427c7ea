/*
 * Keeps a single text value on external storage in two copies, a primary file and a backup, so one
 * can be restored from the other. initStorage must be called first: it builds the three paths held
 * in static fields and creates the directory and both files. savePassword overwrites both copies
 * with the same bytes. loadPassword reads the primary, falls back to the backup when the primary
 * is empty, and writes what it found back to both files. Every entry point first asks for storage
 * permission and gives up when external storage is not mounted.
 */
package game.sdk.sdk.sdk;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.util.Log;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.UUID;

import main.org.cocos2dx.lua.GameBase;

/**
 * 用于存储本地文件
 * */
public class SdCardStorage {
    /**
     * 要用到的权限列表,动态权限，这里写死了读 + 写
     * */
    private static String[] requiredPermissions = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    /**
     * Paths are joined by plain concatenation with no separator added, so the name and suffix
     * arguments must carry their own slashes. For example, root "/sdcard", dir "/cfg" and suffix
     * "/a.txt" give "/sdcard/cfg/a.txt".
     */
    private static  String dirPath;
    private static String primaryFilePath;
    private static String backupFilePath;

    public static void initStorage(String config_dir_name,String  config_file_name, String primary_file_suffix, String backup_file_suffix){
        // The permission request is asynchronous, so the files below may be created before the
        // user answers, and the returned mount state is ignored here.
        ensureStoragePermission();
        dirPath = getExternalStoragePath() + config_dir_name;
        primaryFilePath = dirPath + primary_file_suffix;
        //backup
        backupFilePath = getExternalStoragePath() + config_file_name + backup_file_suffix;

        //通过File类创建SD卡目录
        File dir = new File(dirPath);

        if(!dir.exists()){
            boolean created = dir.mkdirs();
            Log.i("sdpath", created + " dir.mkdirs()");
        }
        //主文件操作
        File primary_file = new File(primaryFilePath);
        if(!primary_file.exists()){
            try {
                primary_file.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        //备份文件
        File backup_file = new File(backupFilePath);

        if(!backup_file.exists()){
            try {
                backup_file.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    //生成uuid
    public static String newUuid()
    {
        // Random UUID in its 36-character hyphenated text form.
        return UUID.randomUUID().toString();
    }


        /////////////////////////////////////////////SD 卡相关///////////////////////////////////////////////
        /**
         * 检查SD卡存在
         * 返回SD卡路径
         * */
        public static String getExternalStoragePath() {
            if(Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)){
                //存在的话，得到文件
                File sdCardDir = Environment.getExternalStorageDirectory();//获取跟目录
                return sdCardDir.getAbsolutePath();
            } else {
                // An unmounted card yields an empty root, which turns every path built from it
                // into a relative one.
                return "";
            }
        }



    public static  boolean ensureStoragePermission() {
        //1. 有无权限
        try {
            if (ContextCompat.checkSelfPermission(GameBase.activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                //2.需要申请权限
                ActivityCompat.requestPermissions(GameBase.activity, requiredPermissions,  1);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        ////4.使用SD卡
        if(Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            return true;
        }
        return  false;
    }

    /////////////////////////////////////////////SD 卡存储读取操作///////////////////////////////////////////////
    public static void savePassword(String pw) {
        if(!ensureStoragePermission()){
            return;
        }

        //initStorage 未调用时 dirPath 为 null
        if(dirPath == null)
            return;

        try {
            File dir = new File(dirPath);
            if(!dir.exists()){
                dir.mkdirs();
            }
            File primary_file = new File(primaryFilePath);
            if(!primary_file.exists()){
                try {
                    primary_file.createNewFile();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            try (FileOutputStream primaryFos = new FileOutputStream(primary_file)) {
                // FileOutputStream without append truncates the file, so each save replaces the
                // whole previous value. The bytes use the platform default charset, which
                // loadPassword's String constructor also uses.
                primaryFos.write(pw.getBytes());
            } catch (Throwable e) {
                e.printStackTrace();
            }

            File backup_file = new File(backupFilePath);
            if(!backup_file.exists()) {
                try {
                    backup_file.createNewFile();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            // Each copy has its own try, so a failure writing the primary does not stop the backup
            // from being written.
            try (FileOutputStream backupFos = new FileOutputStream(backup_file)) {
                backupFos.write(pw.getBytes());
            } catch (Throwable e) {//NPE 或者IOE
                e.printStackTrace();
            }

        } catch (Throwable e) {
            e.printStackTrace();
            Log.i("savePasswordToSdCard", "i am error");
        }
    }

    /**
     * 读取主文件内容，主文件为空时改读备份文件，并用读到的内容重新写入两个文件
     * */
    public static String loadPassword() {
        if(!ensureStoragePermission()){
            return "";
        }
        try {
            // Unlike savePassword there is no null check here: before initStorage, dirPath is
            // null, new File throws, and the outer catch returns an empty string.
            File dir = new File(dirPath);
            if(!dir.exists()){
                dir.mkdir();//建立文件目录
            }


            File primary_file = new File(primaryFilePath);
            if(!primary_file.exists()){
                try {
                    primary_file.createNewFile();
                } catch (IOException e) {
                    e.printStackTrace();
                    return "";
                }
            }

            File backup_file = new File(backupFilePath);
            if(!backup_file.exists()){
                try {
                    backup_file.createNewFile();
                } catch (IOException e) {
                    e.printStackTrace();
                    return "";
                }
            }
            // The primary file is read whole in 1024-byte chunks; for example, a 2500-byte file
            // takes reads of 1024, 1024 and 452 bytes.
            byte[] buffer = new byte[1024];
            ByteArrayOutputStream os = new ByteArrayOutputStream();
            int len = 0;

            try (FileInputStream fis_primary = new FileInputStream(primary_file)) {
                while((len = fis_primary.read(buffer)) != -1){
                    os.write(buffer,0,len);

                }
            }
            os.close();

            byte[] bytes = os.toByteArray();
            String result = new String(bytes);

            // An empty primary triggers the fallback to the backup. This covers a freshly created
            // file or one left empty after its truncating open succeeded but its write failed.
            if(result.isEmpty()){
                byte[] buffer_backup = new byte[1024];
                ByteArrayOutputStream os_backup = new ByteArrayOutputStream();
                int len_backup = 0;
                try (FileInputStream fis_backup = new FileInputStream(backup_file)) {
                    while((len_backup = fis_backup.read(buffer_backup)) != -1){
                        os_backup.write(buffer_backup,0,len_backup);
                    }
                }
                os_backup.close();
                byte[] bytes_backup = os_backup.toByteArray();
                String result_backup = new String(bytes_backup);
               //恢复主文件内容
                if(!result_backup.isEmpty()){
                    // Rewriting both files from the backup restores the empty primary. If both
                    // files are empty, the method returns an empty string.
                    savePassword(result_backup);
                    return new String(bytes_backup);
                }
                return "";
            }
            //恢复文件信息
            savePassword(result);
            return new String(bytes);


        } catch (Throwable e) {
            e.printStackTrace();
        }
        return "";
    }


}
