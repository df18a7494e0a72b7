package app.loader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.LifecycleOwner;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.data.queries.RealtimeTagDao;

@RunWith(RobolectricTestRunner.class)
public class LoaderViewModelTest {

    /**
     * A LifecycleOwner whose state the test moves by hand through the registry.
     */
    static final class Owner implements LifecycleOwner {
        final LifecycleRegistry registry = new LifecycleRegistry(this);

        @Override
        public Lifecycle getLifecycle() {
            return registry;
        }
    }

    @Test
    public void activeOwnerGetsTheDataUntilTheViewModelIsCleared() {
        ViewModelStore store = new ViewModelStore();
        // The store holds the model, so store.clear() later runs its onCleared.
        LoaderViewModel model = new ViewModelProvider(store, LoaderViewModel.FACTORY).get(LoaderViewModel.class);
        LoaderCore loader = new LoaderCore(Runnable::run, () -> "rows");
        LoaderInfo info = new LoaderInfo(loader);
        model.loaders.put(0, info);
        List<Object> received = new ArrayList<>();
        LoaderObserver observer = new LoaderObserver(loader, received::add);
        Owner owner = new Owner();
        // Owner and observer are recorded on the info so that clearing can detach them.
        info.owner = owner;
        info.observer = observer;
        info.observe(owner, observer);

        // Reaching RESUMED activates the LiveData and starts the loader. The load runs inline, but
        // delivery is posted to the main looper, hence the idle.
        owner.registry.setCurrentState(Lifecycle.State.RESUMED);
        assertTrue(loader.started);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("rows"), received);
        assertTrue(observer.deliveredData);
        // The task reference is dropped once its result is delivered.
        assertNull(loader.task);

        // Dropping below STARTED deactivates the info and stops the loader.
        owner.registry.setCurrentState(Lifecycle.State.CREATED);
        assertFalse(loader.started);

        // Clearing removes observers, unregisters the listener, resets the loader and empties the
        // map.
        store.clear();
        assertFalse(info.hasObservers());
        assertNull(loader.listener);
        assertTrue(loader.reset);
        assertEquals(0, model.loaders.size());
    }

    @Test
    public void aLoaderTakesOneListenerAndClearingChecksIt() {
        LoaderCore loader = new LoaderCore(Runnable::run, () -> null);
        LoaderInfo info = new LoaderInfo(loader);
        // Building the info registers it as the loader's listener. A second registration on the
        // same loader throws.
        assertSame(info, loader.listener);
        assertThrows(IllegalStateException.class, () -> new LoaderInfo(loader));

        LoaderViewModel model = new LoaderViewModel();
        model.loaders.put(3, info);
        // onCleared checks the listener. A different one throws IllegalArgumentException, and none
        // at all throws IllegalStateException.
        loader.listener = new LoaderInfo(new LoaderCore(Runnable::run, () -> null));
        assertThrows(IllegalArgumentException.class, model::onCleared);
        loader.listener = null;
        assertThrows(IllegalStateException.class, model::onCleared);
    }

    @Test
    public void aCancelledLoadIsNotDeliveredAndTheNextOneRuns() {
        List<Runnable> queued = new ArrayList<>();
        // Jobs are held in the list, so the test decides when each one runs.
        LoaderCore loader = new LoaderCore(queued::add, () -> "late");
        LoaderInfo info = new LoaderInfo(loader);
        List<Object> received = new ArrayList<>();
        Owner owner = new Owner();
        owner.registry.setCurrentState(Lifecycle.State.RESUMED);
        info.observe(owner, received::add);
        // Observing with a resumed owner starts the first load, which now waits in the queue.
        assertEquals(1, queued.size());
        // Restarting while the first job waits cancels it; the second waits for the cancel to end.
        info.onActivated();
        assertSame(queued.get(0), loader.cancellingTask);
        // Idling lets the cancel finish, and only then is the next job queued.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(loader.cancellingTask);
        assertEquals(2, queued.size());
        // The cancelled first job runs too, but only the second job's result is delivered, once.
        queued.get(0).run();
        queued.get(1).run();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("late"), received);
    }

    @Test
    public void theLoaderManagerKeepsOneViewModelPerStoreAndDumpsItsLoaders() {
        ViewModelStore store = new ViewModelStore();
        Owner owner = new Owner();
        // Every construction over the same store gets back the LoaderViewModel already held there.
        RealtimeTagDao manager = new RealtimeTagDao(owner, store);
        LoaderViewModel model = (LoaderViewModel) manager.extra;
        assertSame(model, new RealtimeTagDao(owner, store).extra);
        assertTrue(manager.toString().startsWith("LoaderManager{"));

        StringWriter out = new StringWriter();
        manager.dump("", new PrintWriter(out, true));
        // With no loaders the dump writes nothing at all, not even the header.
        assertEquals("", out.toString());
        model.loaders.put(0, new LoaderInfo(new LoaderCore(Runnable::run, () -> "rows")));
        manager.dump("", new PrintWriter(out, true));
        // Line separators are normalized so the expected text can use \n.
        String dump = out.toString().replace(System.lineSeparator(), "\n");
        assertTrue(dump, dump.startsWith("Loaders:\n  #0: LoaderInfo{"));
        assertTrue(dump, dump.contains("\n    mId=0 mArgs=null\n"));
        // A loader that was never started reports itself as reset.
        assertTrue(dump, dump.contains("\n      mAbandoned=false mReset=true\n"));
        assertTrue(dump, dump.endsWith("\n    mData=null}\n    mStarted=false\n"));
    }
}
