/*
 * Robolectric test on a 360 by 640 dp xhdpi screen that resets the app's static state, launches
 * the activity the package's launcher intent names, and steps the main pager through its three
 * pages, printing each page's visible texts and saving a PNG of the whole window for each under
 * target.
 */
package cache.wind.money;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Starts the app as Android does and shows its main screen: `mvn -B test -Dtest=StartTest`. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartTest {

    /**
     * The view must already be laid out, because a zero width or height makes createBitmap throw;
     * the file path is relative to the working directory.
     */
    static void screenshot(View view, String name) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(new File("target", name))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    @Test
    public void theLauncherIntentOpensTheMainScreenWithItsThreePages() throws Exception {
        Application application = TestApp.device();
        assertTrue(application instanceof MoneyApplication);
        Intent launch = application.getPackageManager().getLaunchIntentForPackage(application.getPackageName());
        // Resolving the class from the launch intent exercises the manifest's launcher entry
        // rather than naming an activity directly.
        Activity activity = TestApp.start(Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch);

        View root = activity.getWindow().getDecorView();
        ViewPager pager = (ViewPager) activity.findViewById(R.id.main_pager);
        // The title is checked right after launch, before any page change.
        assertEquals("Expenses", activity.getTitle().toString());
        for (int page = 0; page < 3; page++) {
            pager.setCurrentItem(page);
            // Settling lets the page switch and its background loading finish before the texts are
            // read.
            TestApp.settle();
            View shown = ((Fragment) pager.getAdapter().instantiateItem(pager, page)).getView();
            List<String> texts = TestApp.texts(shown, new ArrayList<String>());
            System.out.println("Page " + pager.getAdapter().getPageTitle(page) + ": " + texts);
            screenshot(root, "main-screen-" + page + ".png");
            assertTrue(shown.isShown());
            // Pages 0 and 1 must show "Summary" and page 2 the prompt to enable balances; on
            // failure the message lists the texts that were found.
            assertTrue(texts.toString(), texts.contains(page == 2 ? "Enable the balances function" : "Summary"));
        }
        // The floating action button must still be visible after paging has ended on the last
        // page.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.fab).getVisibility());
    }
}
