DROP TABLE IF EXISTS orders, orders_eu;
CREATE TABLE orders (id int4 PRIMARY KEY, item text, amount int8);
CREATE TABLE orders_eu (id int4 PRIMARY KEY, item text, amount int8);
