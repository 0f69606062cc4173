// Stand-in (declarations only) for a renamed appcompat interface (MenuPresenter.Callback); no job reaches it.
package j;

public interface c0_2 {
    void b(p_2 menu, boolean allMenusClosing);

    boolean l(p_2 menu);
}
