package com.dalrera.android.services.core.sfr.ws.model;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;

import com.dalrera.android.services.core.sfr.database.MoreInfoDataEntity;
import com.dalrera.android.services.core.sfr.model.Application;
import com.dalrera.android.services.core.sfr.ws.CdnJson;

import java.util.Arrays;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CdnModelsTest {

    @Test
    public void modelsReadFromTheirJsonAndThePictureSurvivesAParcel() {
        // country fills the language list. splashRun in the JSON is not read, so it stays 0.
        SplashSettingsWsModel splash = CdnJson.GSON.fromJson("{\"size\":[\"xl\"],\"splash_version\":4,\"country\":[\"fr\",\"en\"],"
                + "\"orientation\":[\"portrait\"],\"image\":[\"a.png\",\"b.png\",\"c.png\"],\"splashRun\":9}", SplashSettingsWsModel.class);
        assertEquals(4, splash.getSplashVersion());
        assertEquals(Arrays.asList("fr", "en"), splash.getLanguage());
        assertEquals(0, splash.getSplashRun());
        assertTrue(splash.isValid());

        ApplicationWsModel app = CdnJson.GSON.fromJson("{\"package_name\":\"p\",\"app_name\":\"n\",\"order\":3,\"application_timestamp\":1}", ApplicationWsModel.class);
        assertEquals("p", app.getPackageName());
        assertEquals(3, app.getOrder());
        // The stored timestamp does not come from application_timestamp; it must be larger than 1.
        assertTrue(app.getTimestamp() > 1);

        TutorialSettingsDataWsModel tutorials = CdnJson.GSON.fromJson("{\"mobile\":{\"size\":[\"m\"],\"imageList\":[{\"type\":\"foreground\",\"image\":\"f.png\",\"order\":2}],\"imageListDark\":[]}}", TutorialSettingsDataWsModel.class);
        TutorialDataWsModel image = tutorials.getMobile().getImageList().get(0);
        assertEquals("f.png", image.getImage());
        // The type "foreground" maps to tutorial type 1.
        assertEquals(1, image.getTutorialType());

        MoreInfoSettingsWsModel moreInfo = CdnJson.GSON.fromJson("{\"huawei\":[{\"type\":\"faq\",\"files\":[{\"language\":[\"fr\"],\"file\":\"faq.html\",\"language_default\":\"fr\",\"version\":\"2\"}]}]}", MoreInfoSettingsWsModel.class);
        // The huawei key is read into getMobileHms.
        assertEquals("faq.html", moreInfo.getMobileHms().get(0).getFiles().get(0).getFile());

        SplashPictureWsModel picture = new SplashPictureWsModel(4, 2, "fr", "portrait", new byte[]{1, 2});
        Parcel parcel = Parcel.obtain();
        picture.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        SplashPictureWsModel back = SplashPictureWsModel.CREATOR.createFromParcel(parcel);
        assertEquals(2, back.index);
        assertEquals("portrait", back.orientation);
        assertArrayEquals(new byte[]{1, 2}, back.image);
        parcel.recycle();

        Application shown = new Application(RuntimeEnvironment.getApplication(), app);
        // The store link is built from the package name.
        assertEquals("https://play.google.com/store/apps/details?id=p", shown.getDownloadUri().toString());
        parcel = Parcel.obtain();
        shown.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        assertEquals(shown, Application.CREATOR.createFromParcel(parcel));
        parcel.recycle();
    }

    @Test
    public void splashRunRotatesThroughTheImagesAndEmptyListsAreNotValid() {
        // Settings with no images are invalid, and getImageIndex must give 0 rather than throw.
        SplashSettingsWsModel splash = new SplashSettingsWsModel();
        assertFalse(splash.isValid());
        assertEquals(0, splash.getImageIndex());
        splash.setImages(Arrays.asList("a", "b", "c"));
        // The index is (splashRun − 1) mod the image count. With 3 images: run 0 gives 2, run 1
        // gives 0, run 5 gives 1.
        assertEquals(2, splash.getImageIndex());
        splash.setSplashRun(1);
        assertEquals(0, splash.getImageIndex());
        splash.setSplashRun(5);
        assertEquals(1, splash.getImageIndex());
    }

    @Test
    public void keysAreLowercasedTheSameUnderATurkishLocale() {
        Locale before = Locale.getDefault();
        // Under Turkish rules, a locale-dependent lowercase of "INFO" gives a dotless ı. The keys
        // must still come out "info".
        Locale.setDefault(new Locale("tr", "TR"));
        try {
            assertEquals("info", new MoreInfoDataEntity("TV", "INFO", null).type);
            // A null device becomes an empty string.
            assertEquals("", new MoreInfoDataEntity(null, null, null).device);
            assertEquals("info", new MoreInfoDataWsModel("INFO").getType());
        } finally {
            // The default locale is restored so later tests run under their usual locale.
            Locale.setDefault(before);
        }
    }
}
