/*
 * Holds a transit query reply as a tree of plain beans: a top-level message, status and type, with
 * a ResultBean carrying origin, destination, a taxi estimate, a total and a list of routes. Only
 * the route branch implements Parcelable, so a RoutesBean and everything under it can be written
 * to a Parcel and rebuilt through its CREATOR. Parceling runs top-down: RoutesBean writes its
 * scalars and then typed lists of PriceDetailBean, StepsBean and StepsBeans, and each StepsBean
 * writes its locations and vehicle info as nested parcelables. Each Parcel constructor reads
 * fields in exactly the order its writeToParcel writes them, and that pairing is the rule the code
 * depends on.
 */
package rxjava.garnetro.cn.module_nearby_travel.view.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Root of the tree; it is not Parcelable, so to move reply data through a Parcel a caller has to
 * take out RoutesBean objects from the result and pass those.
 */
public class TransitEntity {

    private String message;
    /**
     * Null until setResult is called, so a chain such as getResult().getRoutes() needs a null
     * check on a freshly built instance.
     */
    private ResultBean result;
    /**
     * status and type are plain ints that default to 0, so a value of 0 looks the same whether a
     * setter stored 0 or never ran.
     */
    private int status;
    private int type;

    public String getMessage() {
        return message;
    }

    public ResultBean getResult() {
        return result;
    }

    public int getStatus() {
        return status;
    }

    public int getType() {
        return type;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Groups the two endpoints, the taxi estimate and the candidate routes of one reply; none of
     * these members is Parcelable, unlike the RoutesBean elements of routes.
     */
    public static class ResultBean {

        private DestinationBean destination;

        private OriginBean origin;

        /**
         * setRoutes keeps the caller's list object and getRoutes hands back that same object, so a
         * change made through either reference shows up in the other.
         */
        private List<RoutesBean> routes;

        private TaxiBean taxi;
        /**
         * Stored separately from routes; nothing in this class keeps total equal to routes.size().
         */
        private int total;

        public DestinationBean getDestination() {
            return destination;
        }

        public OriginBean getOrigin() {
            return origin;
        }

        public List<RoutesBean> getRoutes() {
            return routes;
        }

        public TaxiBean getTaxi() {
            return taxi;
        }

        public int getTotal() {
            return total;
        }

        public void setDestination(DestinationBean destination) {
            this.destination = destination;
        }

        public void setOrigin(OriginBean origin) {
            this.origin = origin;
        }

        public void setRoutes(List<RoutesBean> routes) {
            this.routes = routes;
        }

        public void setTaxi(TaxiBean taxi) {
            this.taxi = taxi;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        /**
         * Same fields as OriginBean, but its location uses its own LocationBeanX type, so a
         * destination location cannot be assigned to an origin or the other way round even though
         * both hold a lat/lng pair.
         */
        public static class DestinationBean {
            private int city_id;
            private String city_name;

            /**
             * Null until setLocation runs; getLocation().getLat() on a fresh instance throws a
             * NullPointerException.
             */
            private LocationBeanX location;

            public int getCity_id() {
                return city_id;
            }

            public String getCity_name() {
                return city_name;
            }

            public LocationBeanX getLocation() {
                return location;
            }

            public void setCity_id(int city_id) {
                this.city_id = city_id;
            }

            public void setCity_name(String city_name) {
                this.city_name = city_name;
            }

            public void setLocation(LocationBeanX location) {
                this.location = location;
            }

            /**
             * Two doubles with no range check; any value the setters receive, including NaN, is
             * kept as given.
             */
            public static class LocationBeanX {
                private double lat;
                private double lng;

                public double getLat() {
                    return lat;
                }

                public double getLng() {
                    return lng;
                }

                public void setLat(double lat) {
                    this.lat = lat;
                }

                public void setLng(double lng) {
                    this.lng = lng;
                }
            }
        }

        /**
         * Endpoint of the query as a city id, a city name and a LocationBean; it is only filled
         * through its setters and has no Parcel support.
         */
        public static class OriginBean {
            private int city_id;
            private String city_name;

            private LocationBean location;

            public int getCity_id() {
                return city_id;
            }

            public String getCity_name() {
                return city_name;
            }

            public LocationBean getLocation() {
                return location;
            }

            public void setCity_id(int city_id) {
                this.city_id = city_id;
            }

            public void setCity_name(String city_name) {
                this.city_name = city_name;
            }

            public void setLocation(LocationBean location) {
                this.location = location;
            }

            /**
             * Holds the same lat/lng pair as LocationBeanX, but as a separate type that only
             * OriginBean refers to.
             */
            public static class LocationBean {
                private double lat;
                private double lng;

                public double getLat() {
                    return lat;
                }

                public double getLng() {
                    return lng;
                }

                public void setLat(double lat) {
                    this.lat = lat;
                }

                public void setLng(double lng) {
                    this.lng = lng;
                }
            }
        }

        /**
         * Taxi estimate for the whole trip: scalar distance and duration, a free-text remark and a
         * list of pricing lines; none of it can be parceled.
         */
        public static class TaxiBean {
            private int distance;
            private int duration;
            private String remark;

            /**
             * Each DetailBean in this list is one pricing line; the list stays null if setDetail
             * is never called.
             */
            private List<DetailBean> detail;

            public List<DetailBean> getDetail() {
                return detail;
            }

            public int getDistance() {
                return distance;
            }

            public int getDuration() {
                return duration;
            }

            public String getRemark() {
                return remark;
            }

            public void setDetail(List<DetailBean> detail) {
                this.detail = detail;
            }

            public void setDistance(int distance) {
                this.distance = distance;
            }

            public void setDuration(int duration) {
                this.duration = duration;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            /**
             * km_price is a double while start_price and total_price are ints, and nothing here
             * derives total_price from the other two, so the three values are only as consistent
             * as whatever called the setters.
             */
            public static class DetailBean {
                private String desc;
                private double km_price;
                private int start_price;
                private int total_price;

                public String getDesc() {
                    return desc;
                }

                public double getKm_price() {
                    return km_price;
                }

                public int getStart_price() {
                    return start_price;
                }

                public int getTotal_price() {
                    return total_price;
                }

                public void setDesc(String desc) {
                    this.desc = desc;
                }

                public void setKm_price(double km_price) {
                    this.km_price = km_price;
                }

                public void setStart_price(int start_price) {
                    this.start_price = start_price;
                }

                public void setTotal_price(int total_price) {
                    this.total_price = total_price;
                }
            }
        }

        /**
         * Parcelable wrapper around one list of route steps.
         */
        public static class StepsBeans implements Parcelable {

            /**
             * Inner list whose elements are written and read with StepsBean's own writeToParcel
             * and CREATOR.
             */
            private List<RoutesBean.StepsBean> mStepsBeans;

            /**
             * The no-arg constructor leaves the list null; writeTypedList then records a null list
             * and createTypedArrayList gives null back, so the null survives a round trip.
             */
            public StepsBeans() {
            }

            public List<RoutesBean.StepsBean> getStepsBeans() {
                return mStepsBeans;
            }

            public void setStepsBeans(List<RoutesBean.StepsBean> stepsBeans) {
                mStepsBeans = stepsBeans;
            }

            @Override
            public int describeContents() {
                // 0 means the parcel holds no file descriptors; the other describeContents methods
                // below return 0 for the same reason.
                return 0;
            }

            @Override
            public void writeToParcel(Parcel parcel, int i) {
                // writeTypedList writes the element count and then each StepsBean in order, so the
                // reader has to use createTypedArrayList with the StepsBean CREATOR, as the
                // constructor below does.
                parcel.writeTypedList(mStepsBeans);
            }

            protected StepsBeans(Parcel in) {
                // Rebuilds the list as a new ArrayList of StepsBean objects; this is the only
                // field, so the read mirrors the single write above.
                mStepsBeans = in.createTypedArrayList(RoutesBean.StepsBean.CREATOR);
            }

            /**
             * Parcelable contract hook; RoutesBean finds it through
             * createTypedArrayList(StepsBeans.CREATOR) when it reads steps2, and newArray only
             * allocates an empty array of the requested size.
             */
            public static final Creator<StepsBeans> CREATOR = new Creator<StepsBeans>() {
                @Override
                public StepsBeans createFromParcel(Parcel in) {
                    return new StepsBeans(in);
                }

                @Override
                public StepsBeans[] newArray(int size) {
                    return new StepsBeans[size];
                }
            };

        }

        /**
         * One candidate route with totals and its steps; it is the top of the parcelable branch,
         * and every nested type it writes has a matching CREATOR that its constructor uses.
         */
        public static class RoutesBean implements Parcelable {
            private String arrive_time;
            private int distance;
            private int duration;
            private int price;

            private List<PriceDetailBean> price_detail;

            /**
             * Nested list of step lists; writeToParcel does not write it, so a RoutesBean rebuilt
             * from a Parcel has steps null, and only mStepsBeans and steps2 carry step data
             * across.
             */
            private List<List<StepsBean>> steps;

            /**
             * Same nesting as steps, but each inner list is wrapped in a StepsBeans so that the
             * outer list can go through writeTypedList and createTypedArrayList.
             */
            private List<StepsBeans> steps2;
            /**
             * Flat step list set only through setStepsBeans; nothing in this class fills it from
             * steps or steps2.
             */
            private List<StepsBean> mStepsBeans;

            public String getArrive_time() {
                return arrive_time;
            }

            public int getDistance() {
                return distance;
            }

            public int getDuration() {
                return duration;
            }

            public int getPrice() {
                return price;
            }

            public List<PriceDetailBean> getPrice_detail() {
                return price_detail;
            }

            public List<List<StepsBean>> getSteps() {
                return steps;
            }

            public List<StepsBeans> getSteps2() {
                return steps2;
            }

            public List<StepsBean> getStepsBeans() {
                return mStepsBeans;
            }

            public void setArrive_time(String arrive_time) {
                this.arrive_time = arrive_time;
            }

            public void setDistance(int distance) {
                this.distance = distance;
            }

            public void setDuration(int duration) {
                this.duration = duration;
            }

            public void setPrice(int price) {
                this.price = price;
            }

            public void setPrice_detail(List<PriceDetailBean> price_detail) {
                this.price_detail = price_detail;
            }

            public void setSteps(List<List<StepsBean>> steps) {
                this.steps = steps;
            }

            public void setSteps2(List<StepsBeans> steps2) {
                this.steps2 = steps2;
            }

            public void setStepsBeans(List<StepsBean> stepsBeans) {
                mStepsBeans = stepsBeans;
            }


            /**
             * One ticket line of a route's price breakdown, holding two ints.
             */
            public static class PriceDetailBean implements Parcelable {
                private int ticket_price;
                private int ticket_type;

                /**
                 * Reads ticket_type before ticket_price, the order writeToParcel uses; swapping
                 * either side alone would silently exchange the two values.
                 */
                protected PriceDetailBean(Parcel in) {
                    ticket_type = in.readInt();
                    ticket_price = in.readInt();
                }

                /**
                 * Used by RoutesBean through createTypedArrayList(PriceDetailBean.CREATOR) to
                 * rebuild price_detail.
                 */
                public static final Creator<PriceDetailBean> CREATOR = new Creator<PriceDetailBean>() {
                    @Override
                    public PriceDetailBean createFromParcel(Parcel in) {
                        return new PriceDetailBean(in);
                    }

                    @Override
                    public PriceDetailBean[] newArray(int size) {
                        return new PriceDetailBean[size];
                    }
                };

                public int getTicket_price() {
                    return ticket_price;
                }

                public int getTicket_type() {
                    return ticket_type;
                }

                public void setTicket_price(int ticket_price) {
                    this.ticket_price = ticket_price;
                }

                public void setTicket_type(int ticket_type) {
                    this.ticket_type = ticket_type;
                }

                @Override
                public int describeContents() {
                    return 0;
                }

                @Override
                public void writeToParcel(Parcel parcel, int i) {
                    // For example, ticket_type 2 and ticket_price 300 are written as the ints 2
                    // then 300, and the constructor assigns them back in that same sequence.
                    parcel.writeInt(ticket_type);
                    parcel.writeInt(ticket_price);
                }
            }

            /**
             * One leg of a route with its distance, duration, text instruction, path string, end
             * points and vehicle info; it is the element type of steps, steps2 and mStepsBeans.
             */
            public static class StepsBean implements Parcelable {
                private int distance;
                private int duration;

                private EndLocationBean end_location;
                private String instructions;
                private String path;

                private StartLocationBean start_location;

                private VehicleInfoBean vehicle_info;

                /**
                 * Reads two ints, two strings and three nested parcelables in the same sequence
                 * that writeToParcel emits them; the class loader lets readParcelable resolve the
                 * class name stored by writeParcelable, and a null written there comes back as
                 * null.
                 */
                protected StepsBean(Parcel in) {
                    distance = in.readInt();
                    duration = in.readInt();
                    instructions = in.readString();
                    path = in.readString();
                    start_location = in.readParcelable(StartLocationBean.class.getClassLoader());
                    end_location = in.readParcelable(EndLocationBean.class.getClassLoader());
                    vehicle_info = in.readParcelable(VehicleInfoBean.class.getClassLoader());
                }

                /**
                 * Looked up by createTypedArrayList in both RoutesBean and StepsBeans, so a change
                 * to this layout affects both lists.
                 */
                public static final Creator<StepsBean> CREATOR = new Creator<StepsBean>() {
                    @Override
                    public StepsBean createFromParcel(Parcel in) {
                        return new StepsBean(in);
                    }

                    @Override
                    public StepsBean[] newArray(int size) {
                        return new StepsBean[size];
                    }
                };

                public int getDistance() {
                    return distance;
                }

                public int getDuration() {
                    return duration;
                }

                public EndLocationBean getEnd_location() {
                    return end_location;
                }

                public String getInstructions() {
                    return instructions;
                }

                public String getPath() {
                    return path;
                }

                public StartLocationBean getStart_location() {
                    return start_location;
                }

                public VehicleInfoBean getVehicle_info() {
                    return vehicle_info;
                }

                public void setDistance(int distance) {
                    this.distance = distance;
                }

                public void setDuration(int duration) {
                    this.duration = duration;
                }

                public void setEnd_location(EndLocationBean end_location) {
                    this.end_location = end_location;
                }

                public void setInstructions(String instructions) {
                    this.instructions = instructions;
                }

                public void setPath(String path) {
                    this.path = path;
                }

                public void setStart_location(StartLocationBean start_location) {
                    this.start_location = start_location;
                }

                public void setVehicle_info(VehicleInfoBean vehicle_info) {
                    this.vehicle_info = vehicle_info;
                }

                @Override
                public int describeContents() {
                    return 0;
                }

                @Override
                public void writeToParcel(Parcel parcel, int i) {
                    // Field order here is the wire format; the start, end and vehicle objects go
                    // last because each is a variable-length nested parcelable.
                    parcel.writeInt(distance);
                    parcel.writeInt(duration);
                    parcel.writeString(instructions);
                    parcel.writeString(path);
                    // writeParcelable stores the class name and then calls the object's own
                    // writeToParcel; the flags value i is passed through unchanged to each nested
                    // object.
                    parcel.writeParcelable(start_location, i);
                    parcel.writeParcelable(end_location, i);
                    parcel.writeParcelable(vehicle_info, i);
                }

                /**
                 * Step end point, written as a pair of doubles.
                 */
                public static class EndLocationBean implements Parcelable {
                    private double lat;
                    private double lng;

                    /**
                     * Reads lng first because writeToParcel writes lng first; the pair order is
                     * the reverse of the field declarations.
                     */
                    protected EndLocationBean(Parcel in) {
                        lng = in.readDouble();
                        lat = in.readDouble();
                    }

                    public static final Creator<EndLocationBean> CREATOR = new Creator<EndLocationBean>() {
                        @Override
                        public EndLocationBean createFromParcel(Parcel in) {
                            return new EndLocationBean(in);
                        }

                        @Override
                        public EndLocationBean[] newArray(int size) {
                            return new EndLocationBean[size];
                        }
                    };

                    public double getLat() {
                        return lat;
                    }

                    public double getLng() {
                        return lng;
                    }

                    public void setLat(double lat) {
                        this.lat = lat;
                    }

                    public void setLng(double lng) {
                        this.lng = lng;
                    }

                    @Override
                    public int describeContents() {
                        return 0;
                    }

                    @Override
                    public void writeToParcel(Parcel parcel, int i) {
                        // For example, lat 1.5 and lng 2.5 are written as 2.5 then 1.5, and the
                        // constructor assigns the first double to lng, so both values return to
                        // the right fields.
                        parcel.writeDouble(lng);
                        parcel.writeDouble(lat);
                    }
                }

                /**
                 * Same layout and lng-then-lat order as EndLocationBean, kept as a separate type
                 * for the step's start point.
                 */
                public static class StartLocationBean implements Parcelable {
                    private double lat;
                    private double lng;

                    /**
                     * Mirrors writeToParcel below: the first double read is lng and the second is
                     * lat.
                     */
                    protected StartLocationBean(Parcel in) {
                        lng = in.readDouble();
                        lat = in.readDouble();
                    }

                    public static final Creator<StartLocationBean> CREATOR = new Creator<StartLocationBean>() {
                        @Override
                        public StartLocationBean createFromParcel(Parcel in) {
                            return new StartLocationBean(in);
                        }

                        @Override
                        public StartLocationBean[] newArray(int size) {
                            return new StartLocationBean[size];
                        }
                    };

                    public double getLat() {
                        return lat;
                    }

                    public double getLng() {
                        return lng;
                    }

                    public void setLat(double lat) {
                        this.lat = lat;
                    }

                    public void setLng(double lng) {
                        this.lng = lng;
                    }

                    @Override
                    public int describeContents() {
                        return 0;
                    }

                    @Override
                    public void writeToParcel(Parcel parcel, int i) {
                        parcel.writeDouble(lng);
                        parcel.writeDouble(lat);
                    }
                }

                /**
                 * Wraps a type code and an optional detail object for the vehicle used on a step.
                 */
                public static class VehicleInfoBean implements Parcelable {

                    private VehicleInfoDetailBean detail;
                    private int type;

                    /**
                     * type is read before detail to match writeToParcel; detail may come back null
                     * if it was null when written.
                     */
                    protected VehicleInfoBean(Parcel in) {
                        type = in.readInt();
                        detail = in.readParcelable(VehicleInfoDetailBean.class.getClassLoader());
                    }

                    /**
                     * readParcelable in StepsBean reaches this CREATOR by the class name that
                     * writeParcelable stored.
                     */
                    public static final Creator<VehicleInfoBean> CREATOR = new Creator<VehicleInfoBean>() {
                        @Override
                        public VehicleInfoBean createFromParcel(Parcel in) {
                            return new VehicleInfoBean(in);
                        }

                        @Override
                        public VehicleInfoBean[] newArray(int size) {
                            return new VehicleInfoBean[size];
                        }
                    };

                    public VehicleInfoDetailBean getDetail() {
                        return detail;
                    }

                    public int getType() {
                        return type;
                    }

                    public void setDetail(VehicleInfoDetailBean detail) {
                        this.detail = detail;
                    }

                    public void setType(int type) {
                        this.type = type;
                    }

                    @Override
                    public int describeContents() {
                        return 0;
                    }

                    @Override
                    public void writeToParcel(Parcel parcel, int i) {
                        // The int goes first and the nested detail second, which is the order the
                        // constructor expects.
                        parcel.writeInt(type);
                        parcel.writeParcelable(detail, i);
                    }
                }

                /**
                 * Line details for a step: first and last times, boarding and alighting stations,
                 * stop count, name and a type code.
                 */
                public static class VehicleInfoDetailBean implements Parcelable {
                    private String first_time;
                    private String last_time;
                    private String name;
                    private String off_station;
                    private String on_station;
                    private int stop_num;
                    private int type;

                    /**
                     * The read order follows writeToParcel (first_time, last_time, on_station,
                     * off_station, stop_num, name, type), not the field declaration order; adding
                     * a field means adding it at the same spot in both methods.
                     */
                    protected VehicleInfoDetailBean(Parcel in) {
                        first_time = in.readString();
                        last_time = in.readString();
                        on_station = in.readString();
                        off_station = in.readString();
                        stop_num = in.readInt();
                        name = in.readString();
                        type = in.readInt();
                    }

                    /**
                     * Resolved through readParcelable in VehicleInfoBean when a step's vehicle
                     * info is rebuilt.
                     */
                    public static final Creator<VehicleInfoDetailBean> CREATOR = new Creator<VehicleInfoDetailBean>() {
                        @Override
                        public VehicleInfoDetailBean createFromParcel(Parcel in) {
                            return new VehicleInfoDetailBean(in);
                        }

                        @Override
                        public VehicleInfoDetailBean[] newArray(int size) {
                            return new VehicleInfoDetailBean[size];
                        }
                    };

                    public String getFirst_time() {
                        return first_time;
                    }

                    public String getLast_time() {
                        return last_time;
                    }

                    public String getName() {
                        return name;
                    }

                    public String getOff_station() {
                        return off_station;
                    }

                    public String getOn_station() {
                        return on_station;
                    }

                    public int getStop_num() {
                        return stop_num;
                    }

                    public int getType() {
                        return type;
                    }

                    public void setFirst_time(String first_time) {
                        this.first_time = first_time;
                    }

                    public void setLast_time(String last_time) {
                        this.last_time = last_time;
                    }

                    public void setName(String name) {
                        this.name = name;
                    }

                    public void setOff_station(String off_station) {
                        this.off_station = off_station;
                    }

                    public void setOn_station(String on_station) {
                        this.on_station = on_station;
                    }

                    public void setStop_num(int stop_num) {
                        this.stop_num = stop_num;
                    }

                    public void setType(int type) {
                        this.type = type;
                    }

                    @Override
                    public int describeContents() {
                        return 0;
                    }

                    @Override
                    public void writeToParcel(Parcel parcel, int i) {
                        // Strings and ints are interleaved, with stop_num between off_station and
                        // name, so each read in the constructor must use the matching type at the
                        // same position or every later field shifts.
                        parcel.writeString(first_time);
                        parcel.writeString(last_time);
                        parcel.writeString(on_station);
                        parcel.writeString(off_station);
                        parcel.writeInt(stop_num);
                        parcel.writeString(name);
                        parcel.writeInt(type);
                    }
                }
            }

            /**
             * Reads the four scalars and then three typed lists, each with the CREATOR of its
             * element type; steps is not read because it is never written.
             */
            protected RoutesBean(Parcel in) {
                distance = in.readInt();
                duration = in.readInt();
                arrive_time = in.readString();
                price = in.readInt();
                // createTypedArrayList reads the count written by writeTypedList and then builds
                // that many PriceDetailBean objects; a list written as null comes back null.
                price_detail = in.createTypedArrayList(PriceDetailBean.CREATOR);
                mStepsBeans = in.createTypedArrayList(StepsBean.CREATOR);
                // Each element is a StepsBeans, which in turn reads its own StepsBean list, so a
                // route parcel nests step data two levels deep here.
                steps2 = in.createTypedArrayList(StepsBeans.CREATOR);
            }

            /**
             * Lets a RoutesBean be read back with readParcelable or createTypedArrayList;
             * createFromParcel delegates all field reading to the protected constructor.
             */
            public static final Creator<RoutesBean> CREATOR = new Creator<RoutesBean>() {
                @Override
                public RoutesBean createFromParcel(Parcel in) {
                    return new RoutesBean(in);
                }

                @Override
                public RoutesBean[] newArray(int size) {
                    return new RoutesBean[size];
                }
            };

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel parcel, int i) {
                // Wire order is distance, duration, arrive_time, price, price_detail, mStepsBeans,
                // steps2; for example a route with two price lines writes the four scalars, then
                // the count 2 and two ticket_type/ticket_price pairs, before any step data.
                parcel.writeInt(distance);
                parcel.writeInt(duration);
                parcel.writeString(arrive_time);
                parcel.writeInt(price);
                parcel.writeTypedList(price_detail);
                // mStepsBeans and steps2 are written as separate lists, so step data present in
                // both is serialized twice and read back as separate objects.
                parcel.writeTypedList(mStepsBeans);
                parcel.writeTypedList(steps2);
            }
        }
    }
}
