/*
 * Robolectric tests that every constant in the color, dimen, string, style and drawable classes of
 * R resolves to a resource of matching type and name and loads as that kind, plus an ordering
 * check on the payeco text sizes. checkedId is also called by the layout test.
 */
package cn.mibetia.supersdk.channel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.res.Resources;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ValuesTest {
    private final Resources res = RuntimeEnvironment.getApplication().getResources();

    /** Returns the id of a constant of R after checking that it names a resource of its class's type and its own name. */
    static int checkedId(Resources res, Field field) throws IllegalAccessException {
        // Fields of R are static, so the instance argument is not used.
        int id = field.getInt(null);
        String where = field.getDeclaringClass().getSimpleName() + "/" + field.getName();
        // The simple name of the R class, such as dimen, must equal the type name the id resolves
        // to.
        assertEquals(where, field.getDeclaringClass().getSimpleName(), res.getResourceTypeName(id));
        assertEquals(where, field.getName(), res.getResourceEntryName(id));
        return id;
    }

    /** Checks that each constant of the class names a resource of that type and name, and loads it. */
    private void checkEach(Class<?> type) throws IllegalAccessException {
        for (Field field : type.getFields()) {
            int id = checkedId(res, field);
            String where = type.getSimpleName() + "/" + field.getName();
            switch (type.getSimpleName()) {
                // A color has no value to check; loading it only proves that the id resolves.
                case "color": res.getColor(id, null); break;
                case "dimen": assertTrue(where, res.getDimension(id) > 0); break;
                case "string": assertFalse(where, res.getString(id).isEmpty()); break;
                case "drawable": assertNotNull(where, res.getDrawable(id, null)); break;
                // Any other class, which in the test below is only style, is applied to a fresh
                // theme.
                default: res.newTheme().applyStyle(id, true);
            }
        }
    }

    @Test
    public void everyValueAndDrawableOfRLoadsAsItsKind() throws IllegalAccessException {
        for (Class<?> type : new Class<?>[] {R.color.class, R.dimen.class, R.string.class, R.style.class, R.drawable.class}) {
            checkEach(type);
        }
    }

    @Test
    public void textSizesGrowFromSmallerToLarger() {
        int[] sizes = {R.dimen.payeco_smaller_textsize, R.dimen.payeco_small_textsize, R.dimen.payeco_normal_textsize,
                R.dimen.payeco_middle_textsize, R.dimen.payeco_large_textsize, R.dimen.payeco_larger_textsize};
        // Each size must be strictly larger than the one before it, so two equal sizes fail.
        for (int i = 1; i < sizes.length; i++) {
            assertTrue(res.getDimension(sizes[i - 1]) < res.getDimension(sizes[i]));
        }
    }
}
