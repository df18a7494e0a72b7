package app.history.ui;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.report.ReportToSunUseCase;

import app.history.RequestHistory;

import kotlin.Lazy;

/** Makes the {@link HistoryViewModel} with the container's history service and report use case. */
public final class HistoryViewModelFactory implements ViewModelProvider.Factory {
    /** What hands the factory its parts: the app's container (the Application). */
    public interface Owner {
        HistoryViewModelFactory historyViewModelFactory();
    }

    private final Lazy historyService;
    private final Lazy reportUseCase;

    /**
     * Both parts are resolved only when create runs, not when the factory is built.
     */
    public HistoryViewModelFactory(Lazy historyService, Lazy reportUseCase) {
        this.historyService = historyService;
        this.reportUseCase = reportUseCase;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // Every requested class gets a HistoryViewModel; cast throws ClassCastException when
        // modelClass cannot hold one.
        return modelClass.cast(new HistoryViewModel((RequestHistory) historyService.getValue(),
                (ReportToSunUseCase) reportUseCase.getValue()));
    }
}
