package E1;

/** Navigation's NavOptionsBuilder as the tree names it: the options a navigate call builds. */
public class G_2 {
    public boolean launchSingleTop;
    public boolean restoreState;
}
