package com.zalravia.universal;

import static org.junit.Assert.assertEquals;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.fragment.app.FragmentActivity;
import com.ixbefen.elrivio.PhoneSession;
import com.zalravia.universal.others.flipped.mvp.view.activity.TestActivity;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Every view binding of the app inflates its layout and binds it: each layout holds the views its
 * binding looks up, with those ids and of the types it casts to (a screen whose binding fails can't open).
 */
@RunWith(RobolectricTestRunner.class)
public class BindingInflateTest {

    @Before
    public void consented() {
        // Pages opened before the user consented send the user back to the launcher.
        PhoneSession.consentGiven();
    }

    @Test
    public void everyBindingInflatesItsLayout() throws IOException {
        Path sources = Paths.get("src/main/java");
        List<String> bindings;
        try (Stream<Path> files = Files.walk(sources)) {
            bindings = files.filter(p -> p.getParent().getFileName().toString().equals("databinding")
                            && p.getFileName().toString().endsWith("Binding.java"))
                    .map(p -> sources.relativize(p).toString().replace('/', '.').replaceAll("\\.java$", ""))
                    .sorted().collect(Collectors.toList());
        }
        // A page of the app under its theme, as the screens are (layouts host the app's fragments).
        FragmentActivity activity = Robolectric.buildActivity(TestActivity.class).setup().get();
        activity.setTheme(R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(activity);
        FrameLayout parent = new FrameLayout(activity);
        List<String> failed = new ArrayList<>();
        for (String binding : bindings) {
            try {
                Class<?> type = Class.forName(binding);
                try {
                    type.getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
                } catch (NoSuchMethodException merge) {
                    // A <merge> layout only inflates into a parent.
                    type.getMethod("inflate", LayoutInflater.class, ViewGroup.class).invoke(null, inflater, parent);
                }
            } catch (InvocationTargetException e) {
                failed.add(binding + ": " + e.getCause());
            } catch (ReflectiveOperationException e) {
                failed.add(binding + ": " + e);
            }
        }
        assertEquals(800, bindings.size());
        assertEquals("", String.join("\n", failed));
    }

    @Test
    public void everyLayoutInflates() throws IOException {
        // Layouts that only code inflates (a list row, a dialog) have no binding to check them.
        FragmentActivity activity = Robolectric.buildActivity(TestActivity.class).setup().get();
        activity.setTheme(R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(activity);
        List<String> failed = new ArrayList<>();
        try (Stream<Path> files = Files.list(Paths.get("src/main/res/layout"))) {
            for (Path file : files.sorted().collect(Collectors.toList())) {
                String name = file.getFileName().toString().replaceAll("\\.xml$", "");
                try {
                    int id = activity.getResources().getIdentifier(name, "layout", activity.getPackageName());
                    inflater.inflate(id, new FrameLayout(activity), Files.readString(file).contains("<merge"));
                } catch (RuntimeException e) {
                    failed.add(name + ": " + e);
                }
            }
        }
        assertEquals("", String.join("\n", failed));
    }
}
