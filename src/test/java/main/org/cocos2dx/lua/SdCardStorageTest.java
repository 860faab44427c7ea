/*
 * Checks SdCardStorage, which keeps a password in two files on external storage, using
 * Robolectric's storage-state and permission shadows. A save writes both files, a load falls back
 * to the backup and rewrites the primary, and an unmounted card keeps nothing. Storage permission
 * is asked for only when it is not held.
 */
package main.org.cocos2dx.lua;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Environment;

import game.sdk.sdk.sdk.SdCardStorage;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;

import org.junit.Test;
import org.robolectric.shadows.ShadowEnvironment;

public class SdCardStorageTest extends GameTestBase {
    private File primary;
    private File backup;

    private void initStorage() {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        SdCardStorage.initStorage("/mygame", "/mygame_cfg", "/pw.dat", ".bak");
        File sdCard = Environment.getExternalStorageDirectory();
        // From these arguments the primary file is dir plus file, mygame/pw.dat, and the backup is
        // config plus ext, mygame_cfg.bak, both under the external storage directory.
        primary = new File(sdCard, "mygame/pw.dat");
        backup = new File(sdCard, "mygame_cfg.bak");
    }

    private static String read(File file) throws Exception {
        return Files.readString(file.toPath());
    }

    @Test
    public void savedPasswordIsLoadedFromEitherFile() throws Exception {
        initStorage();
        SdCardStorage.savePassword("s3cret");
        assertEquals("s3cret", read(primary));
        assertEquals("s3cret", read(backup));
        assertEquals("s3cret", SdCardStorage.loadPassword());

        // An emptied primary counts as missing: the password is loaded from the backup and written
        // back into the primary.
        Files.writeString(primary.toPath(), "");
        assertEquals("s3cret", SdCardStorage.loadPassword());
        assertEquals("s3cret", read(primary));

        Files.writeString(primary.toPath(), "");
        Files.writeString(backup.toPath(), "");
        // With both files empty, the load gives empty text rather than null.
        assertEquals("", SdCardStorage.loadPassword());
    }

    @Test
    public void unmountedCardKeepsNothing() throws Exception {
        initStorage();
        // With the card removed after init, the save writes nothing: the primary still reads as
        // empty, and the load gives empty text.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_REMOVED);
        SdCardStorage.savePassword("s3cret");
        assertEquals("", read(primary));
        assertEquals("", SdCardStorage.loadPassword());
    }

    @Test
    public void loadBeforeInitGivesEmptyText() throws Exception {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // dirPath is static and may keep the path an earlier test set, so it is cleared by
        // reflection to imitate a load before initStorage.
        Field dirPath = SdCardStorage.class.getDeclaredField("dirPath");
        dirPath.setAccessible(true);
        dirPath.set(null, null);
        assertEquals("", SdCardStorage.loadPassword());
    }

    @Test
    public void permissionIsRequestedFromTheGameOnlyWhileNotGranted() {
        initStorage();
        assertNull(shadowOf(activity).getLastRequestedPermission());
        // While write permission is held, init asks for nothing. Once it is denied, init asks for
        // read and write together, in that order.
        shadowOf(activity.getApplication()).denyPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        SdCardStorage.initStorage("/mygame", "/mygame_cfg", "/pw.dat", ".bak");
        assertArrayEquals(new String[] {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                shadowOf(activity).getLastRequestedPermission().requestedPermissions);
    }

    @Test
    public void newUuidIsNewEachCall() {
        String uuid = SdCardStorage.newUuid();
        // 36 characters is the hyphenated UUID form: 32 hex digits in groups of 8-4-4-4-12, plus
        // four hyphens.
        assertEquals(36, uuid.length());
        assertNotEquals(uuid, SdCardStorage.newUuid());
    }
}
