/*
 * Generic grouping of a title with a list of items of type T, plus an optional id string.
 */
package cn.garnetro.module.target.model.pojo;

import java.util.List;

public class TargetPunchListEntity<T> {

    private String title;

    private List<T> list;

    private String id;

    /**
     * id is not a constructor argument and stays null until setId is called; the list is stored as
     * passed, with no copy made.
     */
    public TargetPunchListEntity(String title, List<T> list) {
        this.title = title;
        this.list = list;
    }

    public String getId() {
        return id;
    }

    public List<T> getList() {
        return list;
    }

    public String getTitle() {
        return title;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setList(List<T> list) {
        this.list = list;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
