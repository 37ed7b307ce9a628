/*
 * Tracks the page to request: a refresh always asks for page 1 and makes the next page 2, while
 * loadOk(3, false) makes the next page 4.
 */
package com.talvivan.www.emperor.tools;

public class SimplePageHlep {
    private int page=1;
    public  int getPage(boolean isPullRefresh) {
        if (isPullRefresh) {
            return 1;
        }
        return page;
    }

    public  void loadOk(int pageSize, boolean isPullRefresh) {
        if (isPullRefresh) {
            page = 2;
        } else {
            page = pageSize + 1;
        }

    }
}
