package unnamed;

/** appcompat DecorToolbar, as ToolbarWidgetWrapper implements it (no members overridden). */
public interface ToolbarOwner {
}
