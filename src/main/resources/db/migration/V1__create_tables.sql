-- Tables, join tables and id sequences of the entity mapping (sequences: <table>_seq,
-- allocating 50 ids at a time, as the mapping expects).
CREATE SEQUENCE vault_seq START WITH 1 INCREMENT BY 50;
CREATE SEQUENCE source_seq START WITH 1 INCREMENT BY 50;
CREATE SEQUENCE destination_seq START WITH 1 INCREMENT BY 50;
CREATE SEQUENCE transform_seq START WITH 1 INCREMENT BY 50;
CREATE SEQUENCE pipeline_seq START WITH 1 INCREMENT BY 50;

CREATE TABLE vault (
    id BIGINT PRIMARY KEY,
    name VARCHAR(255)
);

CREATE TABLE source (
    id BIGINT PRIMARY KEY,
    name VARCHAR(255)
);

CREATE TABLE destination (
    id BIGINT PRIMARY KEY,
    name VARCHAR(255)
);

CREATE TABLE transform (
    id BIGINT PRIMARY KEY,
    name VARCHAR(255),
    description VARCHAR(255),
    type VARCHAR(255),
    schema VARCHAR(255),
    config JSONB,
    predicate_type VARCHAR(255),
    predicate_config JSONB,
    predicate_negate BOOLEAN
);

CREATE TABLE transform_vault (
    transform_id BIGINT NOT NULL REFERENCES transform (id),
    vault_id BIGINT NOT NULL REFERENCES vault (id),
    PRIMARY KEY (transform_id, vault_id)
);

CREATE TABLE pipeline (
    id BIGINT PRIMARY KEY,
    name VARCHAR(255),
    source_id BIGINT REFERENCES source (id),
    destination_id BIGINT REFERENCES destination (id)
);

CREATE TABLE pipeline_transform (
    pipeline_id BIGINT NOT NULL REFERENCES pipeline (id),
    transform_id BIGINT NOT NULL REFERENCES transform (id)
);
