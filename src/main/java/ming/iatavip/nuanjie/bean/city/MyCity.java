package ming.iatavip.nuanjie.bean.city;

import java.util.Objects;

/** A city or country row of the pick lists; equal by value so sets drop duplicates. */
public class MyCity {
    private String id;
    private String name;
    private String pinyin;
    private String cityCode;

    public MyCity() {
    }

    public MyCity(String id, String name, String pinyin) {
        this(id, name, pinyin, null);
    }

    public MyCity(String id, String name, String pinyin, String cityCode) {
        this.id = id;
        this.name = name;
        this.pinyin = pinyin;
        this.cityCode = cityCode;
    }

    public String getId() { return id; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getPinyin() { return pinyin; }
    public String getCityCode() { return cityCode; }
    public void setCityCode(String cityCode) { this.cityCode = cityCode; }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof MyCity)) return false;
        MyCity c = (MyCity) o;
        return Objects.equals(id, c.id) && Objects.equals(name, c.name) && Objects.equals(pinyin, c.pinyin) && Objects.equals(cityCode, c.cityCode);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, name, pinyin, cityCode);
    }
}
