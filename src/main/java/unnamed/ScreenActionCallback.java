/*
 * Runs one of three navigation actions on a ScreenNavigator, chosen by `id`. Case 0 sets a shared
 * state value before opening the gallery route. Case 1 opens the "plates" route. Any other id
 * dismisses the current screen.
 */
package unnamed;

public final class ScreenActionCallback implements ClickAction {
    public final int id;
    public final ScreenNavigator viewModel;

    public ScreenActionCallback(ScreenNavigator screenNavigator, int i) {
        this.id = i;
        this.viewModel = screenNavigator;
    }

    @Override
    public final Object run() {
        switch (this.id) {
            case 0:
                // The state is set before navigate is called, so the gallery route is opened with
                // it already in place.
                ArrayCopy arrayCopy = AppState.state;
                Integer integer = 1;
                arrayCopy.getClass();
                arrayCopy.setValue(null, integer);
                String str = Screen.Gallery.route;
                ScreenNavigator screenNavigator = this.viewModel;
                screenNavigator.navigate(str, new NavigatorAction(screenNavigator, 1));
                return Unit.INSTANCE;
            case 1:
                ScreenNavigator.openRoute$default(this.viewModel, "plates", null, 6);
                return Unit.INSTANCE;
            // This branch covers every id other than 0 and 1, including negatives.
            default:
                this.viewModel.dismiss();
                return Unit.INSTANCE;
        }
    }
}
