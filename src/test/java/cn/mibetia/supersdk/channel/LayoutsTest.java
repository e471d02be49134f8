/*
 * Robolectric test that inflates every layout in R.layout and gathers the view ids each one holds.
 * It then checks that each id in R.id appears in at least one layout, and that each layout named
 * with a _land suffix holds every id of its portrait counterpart.
 */
package cn.mibetia.supersdk.channel;

import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LayoutsTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Walks the view tree depth first and adds each id that is not NO_ID; the set keeps an id
     * repeated within one layout only once.
     */
    private static void collectIds(View view, Set<Integer> ids) {
        if (view.getId() != View.NO_ID) {
            ids.add(view.getId());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectIds(group.getChildAt(i), ids);
            }
        }
    }

    @Test
    public void everyLayoutInflatesAndHoldsTheViewsOfR() throws IllegalAccessException {
        Map<String, Set<Integer>> idsByLayout = new HashMap<>();
        Set<Integer> allIds = new HashSet<>();
        for (Field field : R.layout.class.getFields()) {
            int id = ValuesTest.checkedId(context.getResources(), field);
            Set<Integer> ids = new HashSet<>();
            // Inflating with no parent is enough here, since only the ids of the views are
            // collected.
            collectIds(LayoutInflater.from(context).inflate(id, null), ids);
            idsByLayout.put(field.getName(), ids);
            allIds.addAll(ids);
        }
        for (Field field : R.id.class.getFields()) {
            int id = ValuesTest.checkedId(context.getResources(), field);
            assertTrue("no layout holds id/" + field.getName(), allIds.contains(id));
        }
        for (String name : idsByLayout.keySet()) {
            if (name.endsWith("_land")) {
                // Cuts the suffix to find the portrait layout, so main_land is checked against
                // main; the landscape layout may add ids but may not drop any.
                Set<Integer> portrait = idsByLayout.get(name.substring(0, name.length() - "_land".length()));
                assertTrue(name, idsByLayout.get(name).containsAll(portrait));
            }
        }
    }
}
