package storage;

import java.util.concurrent.Callable;

import app.data.queries.TagSessionDao;

/** Deletes every stored realtime tag and answers how many there were. */
public final class ClearTagsTask implements Callable<Integer> {
    public final TagSessionDao dao;

    public ClearTagsTask(TagSessionDao dao) {
        this.dao = dao;
    }

    @Override
    public Integer call() {
        // The DAO's count is boxed to fit Callable.
        return dao.deleteAllTags();
    }
}
