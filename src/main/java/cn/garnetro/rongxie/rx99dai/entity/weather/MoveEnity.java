package cn.garnetro.rongxie.rx99dai.entity.weather;

/**
 * 城市列表里一次拖动：从哪个位置移到哪个位置
 */
public class MoveEnity {
    private int from;
    private int to;

    public int getFrom() {
        return from;
    }

    public void setFrom(int from) {
        this.from = from;
    }

    public int getTo() {
        return to;
    }

    public void setTo(int to) {
        this.to = to;
    }

    @Override
    public String toString() {
        return "MoveEnity{from=" + from + ", to=" + to + '}';
    }
}
