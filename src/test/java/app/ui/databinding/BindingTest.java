/*
 * Robolectric tests of the data-binding layer, in two parts. The first wraps an inflated list_item
 * in a ListItemBinding and checks its view fields, its tag and its pending-binding state. The
 * second inflates layout zlr through DataBindingUtil. It then calls two module mappers directly
 * with untagged, wrongly tagged and unknown inputs. Both tests use one inflater built from the
 * Robolectric application, and the mapper checks expect fixed dependency counts of 9 and 4.
 */
package app.ui.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.client.app.R;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.component.sceneslib.databinding.ScenesLibKitsItemTabBindingImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BindingTest {
    /**
     * Shared by both tests; each inflation below passes a null parent with attach false unless it
     * names a parent.
     */
    private final LayoutInflater inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());

    @Test
    public void listItemBindingHoldsItsViewsAndRebinds() {
        View root = inflater.inflate(R.layout.list_item, null, false);
        // The binding gets a null component and the inflated root, and the asserts expect the
        // constructor to find each id'd view and set itself as the root's tag.
        ListItemBinding binding = new ListItemBinding(null, root);
        assertSame(root.findViewById(R.id.aas), binding.aas);
        assertSame(root.findViewById(R.id.eif), binding.eif);
        assertSame(root.findViewById(R.id.psn), binding.psn);
        assertSame(root.findViewById(R.id.g0o), binding.g0o);
        assertSame(binding, root.getTag());
        assertSame(root, binding.getRoot());
        // A fresh binding starts with pending work that is flushed only when the main looper runs
        // its queue, so the idle on the next line is what turns hasPendingBindings false.
        assertTrue(binding.hasPendingBindings());
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(binding.hasPendingBindings());
        // invalidateAll marks everything dirty again, and executePendingBindings runs that work
        // synchronously, so no looper idle is needed this time.
        binding.invalidateAll();
        binding.executePendingBindings();
        assertFalse(binding.hasPendingBindings());
    }

    @Test
    public void scenesLibMapperBindsTheTabItemOnly() {
        // DataBindingUtil picks the binding class from the layout's tag through the registered
        // mappers; zlr must resolve to ScenesLibKitsItemTabBindingImpl.
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, android.izctsgf.ilctspark.R.layout.zlr, null, false);
        assertTrue(binding instanceof ScenesLibKitsItemTabBindingImpl);
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
        // With attach true, the binding's root must be the parent's child at index 0, and its
        // itemTabTv field must be the same view that findViewById reaches through the parent.
        ScenesLibKitsItemTabBindingImpl attached = DataBindingUtil.inflate(inflater, android.izctsgf.ilctspark.R.layout.zlr, parent, true);
        assertSame(parent.getChildAt(0), attached.getRoot());
        assertSame(attached.itemTabTv, parent.findViewById(android.izctsgf.ilctspark.R.id.item_tab_tv));

        DataBinderMapper mapper = new com.component.sceneslib.DataBinderMapperImpl();
        int zlr = android.izctsgf.ilctspark.R.layout.zlr;
        View untagged = new View(RuntimeEnvironment.getApplication());
        // A plain View has no tag, so the mapper must throw with exactly this message instead of
        // returning null.
        try {
            mapper.getDataBinder(null, untagged, zlr);
            fail();
        } catch (RuntimeException expected) {
            assertEquals("view must have a tag", expected.getMessage());
        }
        // A tag that exists but names another layout makes the mapper throw
        // IllegalArgumentException, with a message that starts with the scenes_lib_kits_item_tab
        // text.
        untagged.setTag("layout/other_0");
        try {
            mapper.getDataBinder(null, untagged, zlr);
            fail();
        } catch (IllegalArgumentException expected) {
            assertTrue(expected.getMessage().startsWith("The tag for scenes_lib_kits_item_tab is invalid."));
        }
        // A layout id this mapper does not own gives null, and so does the View[] overload for
        // zlr.
        assertNull(mapper.getDataBinder(null, untagged, R.layout.list_item));
        assertNull(mapper.getDataBinder(null, new View[] {untagged}, zlr));
        // getLayoutId maps a tag string back to its layout id, giving 0 for an unknown tag and for
        // null; among BR ids only 0 has a name.
        assertEquals(zlr, mapper.getLayoutId("layout/scenes_lib_kits_item_tab_0"));
        assertEquals(0, mapper.getLayoutId("layout/other_0"));
        assertEquals(0, mapper.getLayoutId(null));
        assertEquals("_all", mapper.convertBrIdToString(0));
        assertNull(mapper.convertBrIdToString(1));
        assertEquals(9, mapper.collectDependencies().size());

        // The tools mapper owns no layouts: even a correctly tagged zlr view gives null and the
        // tag lookup gives 0, while BR id 0 is still named "_all".
        DataBinderMapper tools = new com.component.tools.DataBinderMapperImpl();
        View tagged = inflater.inflate(zlr, null, false);
        assertNull(tools.getDataBinder(null, tagged, zlr));
        assertNull(tools.getDataBinder(null, new View[] {tagged}, zlr));
        assertEquals(0, tools.getLayoutId("layout/scenes_lib_kits_item_tab_0"));
        assertEquals("_all", tools.convertBrIdToString(0));
        assertEquals(4, tools.collectDependencies().size());
    }
}
