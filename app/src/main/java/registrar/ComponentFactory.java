package registrar;

import com.google.firebase.components.ComponentContainer;

/** Firebase's component factory: builds a component from the container. */
public interface ComponentFactory {
    Object getComponents(ComponentContainer container);
}
