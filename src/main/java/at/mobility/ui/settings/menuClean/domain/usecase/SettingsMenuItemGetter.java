/*
 * Use case that hands the settings menu entries to the callback synchronously, on the caller's
 * thread, and takes no request parameters.
 */
package at.mobility.ui.settings.menuClean.domain.usecase;

import at.mobility.coreClean.UseCase;
import at.mobility.ui.settings.menuClean.domain.ItemData;
import at.mobility.ui.settings.menuClean.domain.source.ISettingsMenuDataSource;

public class SettingsMenuItemGetter extends UseCase<SettingsMenuItemGetter.RequestValues, SettingsMenuItemGetter.ResponseValues> {

    private final ISettingsMenuDataSource dataSource;

    public SettingsMenuItemGetter(ISettingsMenuDataSource dataSource) {
        this.dataSource = dataSource;
    }

    @Override
    public void execute(SettingsMenuItemGetter.RequestValues requestValues, UseCaseCallback<ResponseValues> callback) {
        // Always reports success and never calls onFinished. The items array is passed on exactly
        // as the data source returned it.
        callback.onSuccess(new ResponseValues(dataSource.getMenuItems()));
    }

    /**
     * Nothing can be pending here, since execute finishes before it returns.
     */
    @Override
    public void cancel() {

    }

    public static final class RequestValues {
    }

    public static final class ResponseValues {
        private final ItemData[] items;

        public ResponseValues(ItemData[] items) {
            this.items = items;
        }

        public ItemData[] getItems() {
            return items;
        }
    }


}
