package E1;

import androidx.navigation.NavGraphBuilder;
import androidx.navigation.NavigatorProvider;

/** Navigation's NavGraphBuilder as the tree names it. */
public class C_2 extends NavGraphBuilder {
    public C_2(NavigatorProvider provider, String startDestination, String route) {
        super(provider, startDestination, route);
    }
}
