// Stand-in for the maker's shortcut CmpInfo: the package and class of the component a pinned shortcut opens.
package com.stark.shortcut.bean;

public class CmpInfo {

    public String pkgName;
    public String clsName;

    public CmpInfo(String pkgName, String clsName) {
        this.pkgName = pkgName;
        this.clsName = clsName;
    }
}
