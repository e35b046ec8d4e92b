package cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.entity.course;

/**
 * 课程首页的一个分类(CourseHomeEntity 的 ds)：分类 id 与名字
 */
public class ClassificationBeanEntity {
    private String id;
    private String name;

    public ClassificationBeanEntity(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
