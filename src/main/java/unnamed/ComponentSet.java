/*
 * Copies the three components out of an EventBuilder into final fields, casting each to its
 * concrete component type.
 */
package unnamed;

public final class ComponentSet {
    public final FirstComponent first;
    public final SecondComponent second;
    public final ThirdComponent third;

    public ComponentSet(EventBuilder eventBuilder) {
        this.first = (FirstComponent)eventBuilder.first;
        this.second = (SecondComponent)eventBuilder.second;
        this.third = (ThirdComponent)eventBuilder.third;
    }
}
