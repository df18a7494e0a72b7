package scheduling;

/**
 * Google transport's SchedulerConfig as the scheduler provider (GAdIdDao.get) receives it. The real
 * one (transport-runtime) cannot be extended outside its package, so this is a copy.
 */
public class SchedulerConfig {
}
