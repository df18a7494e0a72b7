package navigation;

import android.content.Context;

import androidx.navigation.NavHostController;
import androidx.navigation.compose.ComposeNavigator;
import androidx.navigation.compose.DialogNavigator;

/** Navigation's NavHostController with the Compose and dialog navigators, as Compose's rememberNavController makes it. */
public class ComposeNavHostController extends NavHostController {
    public ComposeNavHostController(Context context) {
        super(context);
        getNavigatorProvider().addNavigator(new ComposeNavigator());
        getNavigatorProvider().addNavigator(new DialogNavigator());
    }
}
