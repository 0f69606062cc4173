// Stand-in (declarations only) for a renamed ConstraintLayout-core class (WidgetGroup); no job reaches it.
package app.analyzer;

public class DependencyGroup {
}
